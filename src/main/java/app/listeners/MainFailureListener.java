/*
 * Handles failed location tasks for MainActivity. Kind 0 shows a message and then cancels the
 * permission helper. Every other kind, when the exception is an s_2, calls a on it with the
 * activity and prints any SendIntentException raised.
 */
package app.listeners;

import android.content.IntentSender;

import com.google.android.gms.common.api.s_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.Ui.MainActivity;

/** Failure callbacks of MainActivity's location tasks; the kind selects the task. */
public final class MainFailureListener implements OnFailureListener {
    public final int kind;

    public final MainActivity activity;

    public MainFailureListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int i = MainActivity.DEFAULT_POSITION;
                activity.showMessage(activity.getString(2131952044));
                activity.permissionHelper.cancel();
                break;
            }
            default: {
                int i = MainActivity.DEFAULT_POSITION;
                // Let the user resolve the failed settings check
                if (e instanceof s_2) {
                    s_2 resolvable = (s_2) e;
                    try {
                        resolvable.a(activity);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
