package listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.Ui.CityActivity;

/**
 * The photo-review query of CityActivity failed: the review load ends and the progress may close.
 */
public final class ReviewFailureListener implements OnFailureListener {
    public final CityActivity activity;
    public final int kind;

    public ReviewFailureListener(CityActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        activity.eventLoading = false;
        activity.setLoading(false);
    }
}
