/*
 * Handles choices in Review2Activity's map and navigation dialogs, with kind fixed for each
 * listener. Kinds 0 and 1 pass the clicked index to requestLastLocation. Kind 4 uses the index to
 * pick one of two navigation apps and, if it is installed, starts directions to tourInfo's
 * position and name. The remaining kinds open a store listing for a specific app and print the
 * stack trace if no activity can handle it.
 */
package app.listeners;

import app.util.AppUtils;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyletia.android.jalmetra.Ui.Review2Activity;

public final class ReviewMapAppClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Review2Activity activity;

    public ReviewMapAppClickListener(Review2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i1) {

        switch (kind) {

            case 0:
                activity.requestLastLocation(i1);
                break;

            case 1:
                activity.requestLastLocation(i1);
                break;

            case 2:
                // ActivityNotFoundException is caught so a device without a handler for the store
                // link does not crash on the click; the click then has no visible effect.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.nhn.android.nmap")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=net.daum.android.map")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                boolean installed;
                // Only indexes 0 and 1 are handled; any other index leaves case 4 without doing
                // anything.
                switch (i1) {

                    case 0:
                        // The install check gets the same index as the dialog item, so each item
                        // is checked against its own app, and nothing happens if that app is
                        // absent.
                        installed = activity.isNavigationAppInstalled(i1);
                        if (installed) {
                            // The destination name passes through AppUtils.queryValue before it is
                            // joined into the query string, and the package name is sent as
                            // appname. The coordinates appear as their double text; for example, a
                            // latitude of 37.5 becomes dlat=37.5.
                            String api = "nmap://navigation?dlat=" +
                                    activity.tourInfo.getLatLng().latitude + "&dlng=" +
                                    activity.tourInfo.getLatLng().longitude + "&dname=" +
                                    AppUtils.queryValue(activity.tourInfo.name) + "&appname=" + activity.getPackageName();

                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(api)));
                        }
                        break;

                    case 1:
                        installed = activity.isNavigationAppInstalled(i1);
                        // invokeRoute receives longitude before latitude, both narrowed to float,
                        // which keeps about seven significant digits.
                        if (installed)
                            activity.dialogHelper.invokeRoute
                                    (activity.tourInfo.name, (float) activity.tourInfo.getLatLng().longitude,
                                            (float) activity.tourInfo.getLatLng().latitude);
                        break;

                }
                break;

            case 5:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.nhn.android.nmap")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case 6:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.locnall.KimGiSa")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    // Any kind not matched above lands here and opens one more store listing,
                    // guarded the same way as the other listing cases.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.skt.tmap.ku")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

        }
    }
}
