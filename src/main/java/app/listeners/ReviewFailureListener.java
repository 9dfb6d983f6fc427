/*
 * Failure handler for tasks started from Review2Activity. Kind 0 acts only on exceptions of one
 * specific type, calling their method a with the activity, and ignores all others. Any other kind
 * shows a short toast with the review submit error text.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.Review2Activity;

public final class ReviewFailureListener implements OnFailureListener {

    public final int kind;
    public final Review2Activity activity;

    public ReviewFailureListener(Review2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        Review2Activity review2Activity = this.activity;
        switch (kind) {
            case 0:
                int noFlag = Review2Activity.NO_FLAG;
                review2Activity.getClass();
                if (exception instanceof com.google.android.gms.common.api.s_2) {
                    // A SendIntentException from that call is only printed. The failure then ends
                    // with nothing shown to the user.
                    try {
                        ((com.google.android.gms.common.api.s_2) exception).a(review2Activity);
                    } catch (IntentSender.SendIntentException sendException) {
                        sendException.printStackTrace();
                    }
                }
                return;
            default:
                int noFlag2 = Review2Activity.NO_FLAG;
                String message = review2Activity.getString(R.string.review_submit_error);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(review2Activity, message, 0).show();
        }
    }
}
