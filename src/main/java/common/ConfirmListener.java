package common;

import android.content.DialogInterface;

import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;

/**
 * OK of the map filter dialog: the list starts again at page 1. Kind 0 is Map2Activity, any other
 * kind MapActivity.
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
            activity.pageNo = 1;
            activity.fetchTours();
        }
        dialogInterface.dismiss();
    }
}
