/*
 * Handles clicks for MainActivity's dialogs, with the action given at construction choosing the
 * effect. Action 0 dismisses the exit dialog and finishes the activity, action 1 opens the store's
 * rating page for this app's package, and any other action only dismisses the exit dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyletia.android.jalmetra.Ui.MainActivity;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int i) {
        action = i;
        activity = mainActivity;
    }

    @Override// android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                MainActivity mainActivity = activity;
                // Dismissing first closes the dialog before the activity starts finishing.
                mainActivity.exitDialog.dismiss();
                mainActivity.finish();
                return;
            case 1:
                MainActivity mainActivity2 = activity;
                int i2 = MainActivity.DEFAULT_POSITION;
                mainActivity2.getClass();
                // The URI is the rating scheme followed by this app's package name; the exit
                // dialog is left as it is.
                mainActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("samsungapps://AppRating/" + mainActivity2.getPackageName())));
                return;
            default:
                MainActivity mainActivity3 = activity;
                mainActivity3.exitDialog.dismiss();
                return;
        }
    }
}
