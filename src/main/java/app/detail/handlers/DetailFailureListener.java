package app.detail.handlers;

import android.app.Activity;
import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.Map3Activity;

/**
 * A location task failed (detail, camp and map screens). When the location settings can be fixed
 * the user is asked (result 9003); otherwise a short toast says there is no location.
 */
public class DetailFailureListener implements OnFailureListener {
    public final Activity activity;
    public final int kind;

    public DetailFailureListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        if (activity instanceof Map3Activity && ((Map3Activity) activity).locationController.isDialogShowing()) {
            ((Map3Activity) activity).locationController.dismissDialog();
        }
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, 9003);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.no_gps), Toast.LENGTH_SHORT).show();
    }
}
