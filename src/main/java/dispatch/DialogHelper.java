package dispatch;

import com.cyletia.android.jalmetra.Ui.map.MapActivity;

/** State of MapActivity's filter dialog while it is open: the screen it filters. */
public final class DialogHelper {
    public final MapActivity activity;

    public DialogHelper(MapActivity activity) {
        this.activity = activity;
    }
}
