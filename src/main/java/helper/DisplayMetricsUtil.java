package helper;

import com.cyletia.android.jalmetra.Ui.Map2Activity;

/** State of Map2Activity's filter dialog while it is open: the screen it filters. */
public final class DisplayMetricsUtil {
    public final Map2Activity activity;

    public DisplayMetricsUtil(Map2Activity activity) {
        this.activity = activity;
    }
}
