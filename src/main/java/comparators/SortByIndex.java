package comparators;

import app.timeago.CampDetail;
import app.timeago.Forecast;

import java.util.Comparator;

/**
 * Picks an ordering by kind. 9, 12, 17 and 29: festivals already running, the one ending first
 * first. 10, 13 and 18: festivals still to come, the one starting first first. 25: search words
 * in text order. Every other kind: reviews, the latest visit first.
 */
public final class SortByIndex implements Comparator {
    public final int kind;

    public SortByIndex(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 9:
            case 12:
            case 17:
            case 29:
                return String.valueOf(((Forecast) obj).endDate).compareTo(String.valueOf(((Forecast) obj2).endDate));
            case 10:
            case 13:
            case 18:
                return Long.compare(((Forecast) obj).daysLeft, ((Forecast) obj2).daysLeft);
            case 25:
                return ((String) obj).compareTo((String) obj2);
            default:
                return String.valueOf(((CampDetail) obj2).date).compareTo(String.valueOf(((CampDetail) obj).date));
        }
    }
}
