package listener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;

import app.timeago.CampDetail;

/**
 * The delete transaction of a review finished: the progress of MyPageActivity closes.
 */
public final class ReviewLoadListener implements OnSuccessListener {
    public final MyPageActivity activity;
    public final CampDetail review;

    public ReviewLoadListener(MyPageActivity activity, CampDetail review) {
        this.activity = activity;
        this.review = review;
    }

    @Override
    public final void onSuccess(Object result) {
        activity.toggleProgress(false);
    }
}
