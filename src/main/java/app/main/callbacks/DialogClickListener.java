/*
 * Handles clicks for several dialogs shown by MainActivity, with actionId, fixed at construction,
 * deciding which behavior runs. Depending on the action it asks for notification or location
 * permission, opens settings or a tutorial, dismisses the activity's alertDialog or finishes the
 * activity, or opens the app's store listing. The location action reads the clicked item index.
 * Once permissions and location settings allow it, it starts NearActivity with the activity's last
 * known coordinates, or it starts MapActivity. Permission requests pass codes 9001 and 9002 to
 * requestPermissions, so their results return to the activity under those codes.
 */
package app.main.callbacks;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 8 have their own cases, and any other value runs the
     * rating branch.
     */
    public final int actionId;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i2 = MainActivity.DEFAULT_INDEX;
                // Notification permission is requested at runtime only on API 33 and later; older
                // versions go straight to the settings screen.
                if (Build.VERSION.SDK_INT >= 33) {
                    String[] strArr = new String[0];
                    if (Build.VERSION.SDK_INT >= 33) {
                        strArr = new String[]{"android.permission.POST_NOTIFICATIONS"};
                    }
                    // A nonzero result means not granted, since PERMISSION_GRANTED is 0, so the
                    // request dialog is shown; when already granted, the settings screen opens
                    // instead.
                    if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        ActivityCompat.requestPermissions(mainActivity, strArr, 9001);
                    } else {
                        mainActivity.openNotificationSettings();
                    }
                    // The flag is recorded whether the request was shown or settings were opened,
                    // but only on API 33 and later.
                    MyApplication.preferences.edit().putBoolean("permission_checked_prefs", true).apply();
                } else {
                    mainActivity.openNotificationSettings();
                }
                return;
            case 1:
                int i3 = MainActivity.DEFAULT_INDEX;
                mainActivity.showTutorial("sequenceId_1");
                // After starting the tutorial this dismisses the dialog that was clicked, not the
                // activity's alertDialog.
                dialogInterface.dismiss();
                return;
            case 2:
                // The dialog is dismissed before finish so it does not stay attached to a
                // finishing activity.
                mainActivity.alertDialog.dismiss();
                mainActivity.finish();
                return;
            case 3:
                int i4 = MainActivity.DEFAULT_INDEX;
                // Opens the store page, falling back to the web page when no store app is present.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.android.app"));
                    mainActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.android.app"));
                    mainActivity.startActivity(intent2);
                    e.printStackTrace();
                    return;
                }
            case 4:
                mainActivity.alertDialog.dismiss();
                return;
            case 5:
                mainActivity.alertDialog.dismiss();
                mainActivity.finish();
                return;
            case 6:
                int i5 = MainActivity.DEFAULT_INDEX;
                try {
                    // Same store-then-web fallback as action 3.
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.android.app"));
                    mainActivity.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException e2) {
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.android.app"));
                    mainActivity.startActivity(intent4);
                    e2.printStackTrace();
                    return;
                }
            case 7:
                mainActivity.alertDialog.dismiss();
                return;
            case 8:
                int i6 = MainActivity.DEFAULT_INDEX;
                // Here i is the position of the chosen item: 0 looks for nearby places, 1 opens
                // the map, and other positions do nothing.
                if (i == 0) {
                    String[] strArr2 = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    // Both fine and coarse location must be granted; if either is missing, both
                    // are requested together under code 9002.
                    if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(mainActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        // The checks run in order: location settings first, then the API client,
                        // then a known location, and only the last step starts NearActivity.
                        if (!mainActivity.locationManager.isProviderEnabled("network")) {
                            // Ask the user to turn on location settings first.
                            i_2 settingsApi = LocationServices.API;
                            // The settings check is asynchronous. On success, action 0 connects
                            // the client if googleApiClient.l() is false. On failure, action 0
                            // handles the exception, and that listener is tied to the activity's
                            // lifecycle.
                            Task task = new zzda(mainActivity).checkLocationSettings(mainActivity.locationSettingsBuilder.build());
                            task.addOnSuccessListener(new LocationSuccessListener(mainActivity, 0));
                            task.addOnFailureListener(mainActivity, new LocationFailureListener(mainActivity, 0));
                        } else if (!mainActivity.googleApiClient.l()) {
                            mainActivity.connectApiClient();
                            mainActivity.googleApiClient.a();
                        } else if (mainActivity.lastLocation != null) {
                            Intent intent5 = new Intent(mainActivity, NearActivity.class);
                            intent5.putExtra("extra_latitude", mainActivity.lastLocation.getLatitude());
                            intent5.putExtra("extra_longitude", mainActivity.lastLocation.getLongitude());
                            mainActivity.startActivity(intent5);
                        }
                    } else {
                        ActivityCompat.requestPermissions(mainActivity, strArr2, 9002);
                    }
                } else if (i == 1) {
                    mainActivity.startActivity(new Intent(mainActivity, MapActivity.class));
                }
                return;
            default:
                int i7 = MainActivity.DEFAULT_INDEX;
                try {
                    Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.android.app"));
                    mainActivity.startActivity(intent6);
                    // The rating flag is set only when the store app opened; on the web fallback
                    // it stays unset.
                    MyApplication.preferences.edit().putBoolean("bool_rating_prefs", true).apply();
                    return;
                } catch (ActivityNotFoundException e3) {
                    // Unlike actions 3 and 6, this web fallback builds its link from the running
                    // package name.
                    Intent intent7 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
                    mainActivity.startActivity(intent7);
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
