package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.Ui.NewActivity;

public final class NewActivityFailureListener implements OnFailureListener {
    public final int kind;
    public final NewActivity activity;

    public NewActivityFailureListener(NewActivity newActivity, int kind) {
        this.kind = kind;
        this.activity = newActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        NewActivity newActivity = this.activity;
        switch (kind) {
            case 0:
                int i = NewActivity.REQUEST_CODE;
                Toast.makeText(newActivity, newActivity.getString(2131952044), Toast.LENGTH_SHORT).show();
                newActivity.progressController.hide();
                return;
            case 1:
                int i2 = NewActivity.REQUEST_CODE;
                newActivity.getClass();
                // Other exception types are ignored, with no message and no change of state.
                if (exception instanceof com.google.android.gms.common.api.s_2) {
                    try {
                        ((com.google.android.gms.common.api.s_2) exception).a(newActivity);
                        return;
                    } catch (IntentSender.SendIntentException exception2) {
                        exception2.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                newActivity.isLoading = false;
                newActivity.setLoading(false);
                return;
        }
    }
}
