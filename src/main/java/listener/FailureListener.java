package listener;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;

/**
 * A Firestore task of MyPageActivity failed: the progress closes and a short toast tells so.
 */
public final class FailureListener implements OnFailureListener {
    public final MyPageActivity activity;
    public final int kind;

    public FailureListener(MyPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        activity.toggleProgress(false);
        Toast.makeText(activity, activity.getString(R.string.error_data_load_failed), Toast.LENGTH_SHORT).show();
    }
}
