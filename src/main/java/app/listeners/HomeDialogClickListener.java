/*
 * Serves several HomeActivity dialog buttons from one listener class, with kind fixed at
 * construction choosing the action. The actions are: close the exit dialog and the whole task,
 * open the app's store listing, only close the dialog, start the sign-in flow, or view a policy
 * page. The clicked button index passed to onClick is not used.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyletia.android.jalmetra.Ui.HomeActivity;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final HomeActivity activity;

    public HomeDialogClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i1) {

        switch (kind) {

            case 0:
                activity.exitDialog.dismiss();
                // finishAffinity closes this activity and those below it in the same task, so the
                // app is left entirely instead of returning to an earlier screen.
                activity.finishAffinity();
                break;

            case 1:
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                break;

            case 2:
                activity.exitDialog.dismiss();
                break;

            case 3:
                Intent signInIntent = activity.signInClient.c();
                // The sign-in result comes back to the activity's result callback under request
                // code 9001.
                activity.startActivityForResult(signInIntent, 9001);
                break;

            default:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://policy.example/view/app"));
                activity.startActivity(intent);
                break;


        }
    }
}
