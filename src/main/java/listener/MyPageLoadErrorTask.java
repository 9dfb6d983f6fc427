/*
 * Reports a failed data load on a MyPageActivity by showing a short error toast and hiding its
 * progress indicator. Because it creates a Toast, run must execute on a thread with a Looper, such
 * as the main thread.
 */
package listener;

import android.widget.Toast;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;

public final class MyPageLoadErrorTask implements Runnable {
    public final int type;
    public final MyPageActivity activity;

    public MyPageLoadErrorTask(MyPageActivity myPageActivity, int type) {
        this.type = type;
        this.activity = myPageActivity;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so the type passed to the constructor does not change
        // the outcome.
        switch (this.type) {
            case 0: {
                MyPageActivity myPageActivity = this.activity;
                Toast.makeText(myPageActivity, myPageActivity.getString(R.string.error_data_load_failed), 0).show();
                myPageActivity.toggleProgress(false);
                return;
            }
            default: {
                MyPageActivity myPageActivity = this.activity;
                Toast.makeText(myPageActivity, myPageActivity.getString(R.string.error_data_load_failed), 0).show();
                myPageActivity.toggleProgress(false);
                return;
            }
        }
    }
}
