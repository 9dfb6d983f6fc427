/*
 * Comparator whose ordering is picked by the mode passed at construction, covering forecasts,
 * files and sortable items. Each mode casts its arguments, so an instance must only sort the type
 * its mode expects.
 */
package app.tour;

import app.timeago.Forecast;

import java.io.File;
import java.util.Comparator;

import app.model.FestivalItem;
import app.model.SortableItem;
import app.storage.Limits;

public final class OrderComparator implements Comparator {
    public final int mode;

    public OrderComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Forecast fullForecast = (Forecast) obj;
                Forecast fullForecast2 = (Forecast) obj2;
                // Ascending daysLeft; the difference is narrowed to int.
                return (int) (fullForecast.daysLeft - fullForecast2.daysLeft);
            case 1:
                File file = (File) obj;
                // The arguments are swapped, so the most recently modified file comes first.
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
            case 2:
                SortableItem sortableItem = (SortableItem) obj;
                SortableItem sortableItem2 = (SortableItem) obj2;
                // Both items are cast to FestivalItem and ordered by key, ascending.
                return ((FestivalItem) sortableItem).key.compareTo(((FestivalItem) sortableItem2).key);
            case 3:
                File file2 = (File) obj;
                // Swapped arguments here too, giving names in descending order.
                return ((File) obj2).getName().compareTo(file2.getName());
            default:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                String name = file3.getName();
                // Only the first Limits.prefixLength characters are compared; every name must be
                // at least that long or substring throws.
                int i = Limits.prefixLength;
                return name.substring(0, i).compareTo(file4.getName().substring(0, i));
        }
    }
}
