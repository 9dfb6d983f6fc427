package common;

import android.content.DialogInterface;

import app.timeago.Forecast;

import java.util.Comparator;

import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;

/**
 * OK of the map filter dialog. Kind 0 is Map2Activity: the list starts again at page 1. Any other
 * kind is MapActivity: the listed places are put in the sort spinner's order (map_sort_names).
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int kind;

    public ConfirmListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (kind == 0) {
            Map2Activity activity = (Map2Activity) host;
            activity.pageNo = 1;
            activity.requestTourList();
        } else {
            MapActivity activity = (MapActivity) host;
            switch (activity.sortSpinner.getSelectedItemPosition()) {
                case 1:
                    activity.tours.sort(Comparator.comparing((Forecast tour) -> tour.name));
                    activity.updateList();
                    break;
                case 2:
                    // dist is measured from the centre the page was asked for
                    activity.tours.sort(Comparator.comparingInt((Forecast tour) -> tour.distanceMeters));
                    activity.updateList();
                    break;
                default:
                    // the API's own order: last updated first
                    activity.fetchTours();
            }
        }
        dialogInterface.dismiss();
    }
}
