/*
 * Sorts the activity's current tour list in place by the option picked, then redraws the selected
 * tab from that sorted list and closes the dialog.
 */
package listener;

import android.content.DialogInterface;

import app.timeago.Forecast;
import com.cyletia.android.jalmetra.Ui.Map3Activity;

import java.util.Collections;

/**
 * Sort dialog of Map3Activity: 0 by name, 1 by popularity (read count), 2 by last change; the
 * shown category is drawn again in the new order.
 */
public final class DialogItemListener implements DialogInterface.OnClickListener {
    public final Map3Activity activity;
    public final int kind;

    public DialogItemListener(Map3Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // With no list loaded, the click returns before sorting, redrawing or dismissing.
        if (activity.currentTours == null) {
            return;
        }
        Collections.sort(activity.currentTours, (a, b) -> {
            Forecast x = (Forecast) a, y = (Forecast) b;
            if (which == 1) {
                return Integer.compare(y.sunIndex, x.sunIndex);
            }
            if (which == 2) {
                // Descending by the text form of expiryDate, so a null date compares as the string
                // "null".
                return String.valueOf(y.expiryDate).compareTo(String.valueOf(x.expiryDate));
            }
            return x.name.compareTo(y.name);
        });
        Map3Activity.showCategory(activity, activity.selectedTabIndex);
        dialogInterface.dismiss();
    }
}
