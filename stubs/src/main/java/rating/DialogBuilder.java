// Stand-in for a rate-this-app prompt library: an alert with the given texts whose positive button
// opens the app's store page; recordShown counts the prompts in the activity's preferences.
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class DialogBuilder {
    public final Activity activity;
    public int theme, type, layout;
    public DialogParams params = new DialogParams();
    public AlertDialog dialog;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    public AlertDialog show() {
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setCancelable(params.cancelable);
        if (params.titleRes != 0) b.setTitle(params.titleRes);
        if (params.messageRes != 0) b.setMessage(params.messageRes);
        if (params.positiveRes != 0) b.setPositiveButton(params.positiveRes, (d, w) -> openStore());
        if (params.negativeRes != 0) b.setNegativeButton(params.negativeRes, null);
        dialog = b.show();
        return dialog;
    }

    public void openStore() {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static void recordShown(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("rating_prompt", Activity.MODE_PRIVATE);
        prefs.edit().putInt("shown", prefs.getInt("shown", 0) + 1).putLong("lastShown", System.currentTimeMillis()).apply();
    }
}
