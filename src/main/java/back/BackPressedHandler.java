/*
 * Handles back on the main screen in two steps. An open start drawer is closed and the press ends
 * there; otherwise a fresh exit dialog is built and shown. The builder and dialog are stored on
 * the activity, and each of the three buttons gets a DialogClickListener with its own code.
 */
package back;

import android.view.Gravity;

import androidx.activity.OnBackPressedCallback;

import app.data.Dispatcher;
import dialog.DialogParams;
import app.main.callbacks.DialogClickListener;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

/**
 * Back on the main screen: an open drawer closes first; otherwise the exit dialog asks to leave
 * (finish), rate the app or stay.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int kind;

    public BackPressedHandler(MainActivity activity, int kind) {
        // Enabled from creation, so it takes every back press while registered and default back
        // handling never runs.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (activity.binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            activity.binding.drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        // A new builder is made on each press, so title, message and buttons never carry over from
        // an earlier dialog.
        activity.alertDialogBuilder = new Dispatcher(activity);
        ((DialogParams) activity.alertDialogBuilder.target).title = activity.getString(R.string.main_dialog_exit_title);
        ((DialogParams) activity.alertDialogBuilder.target).message = activity.getString(R.string.main_dialog_exit_message);
        activity.alertDialogBuilder.setPositiveButton(activity.getString(R.string.common_confirm), new DialogClickListener(activity, 2));
        activity.alertDialogBuilder.setNeutralButton(activity.getString(R.string.main_dialog_exit_rate), new DialogClickListener(activity, 3));
        activity.alertDialogBuilder.setNegativeButton(activity.getString(R.string.common_cancel), new DialogClickListener(activity, 4));
        activity.alertDialog = activity.alertDialogBuilder.buildDialog();
        activity.alertDialog.show();
    }
}
