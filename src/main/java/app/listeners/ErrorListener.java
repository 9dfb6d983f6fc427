/*
 * Handles a failed task for a CampActivity according to mode: mode 0 shows a short toast built
 * from a string resource, and any other mode starts the exception's resolution flow with request
 * code 9003 when the exception is a ResolvableApiException.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.Ui.CampActivity;

public final class ErrorListener implements OnFailureListener {
    public final int mode;
    public final CampActivity activity;
    public ErrorListener(CampActivity activity,int mode) {
        this.mode= mode;
      this.activity=activity;
    }
    @Override
    public final void onFailure(Exception e) {
        switch (mode) {
            case 0:
                Toast.makeText(activity, activity.getString(2131952044), Toast.LENGTH_SHORT).show();
                break;
            default:
                // Lets the user resolve the failure when the exception offers a resolution
                if (e instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) e).startResolutionForResult(activity, 9003);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // A failure to start the resolution is only printed, so the user sees
                        // nothing and the activity gets no result.
                        sendEx.printStackTrace();
                    }
                }
                break;
        }
    }
}
