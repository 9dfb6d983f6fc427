/*
 * Handles clicks from several dialogs of a camp screen; the action given at construction picks the
 * branch, and the dialog supplies the clicked value i. Some actions open a map app's store page
 * through a market: URI, and two continue a location request with the clicked value. Actions 4 and
 * 5 route to, or show, the camp's position in whichever of two map apps the user picked, but only
 * when the screen reports that app as available.
 */
package app.listeners;

import app.util.AppUtils;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyletia.android.jalmetra.Ui.CampActivity;

import com.skt.Tmap.TMapTapi;
import app.timeago.CampItem;

public final class CampDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector, fixed for the listener's life; the activity is the only state the branches
     * read or change.
     */
    public final int action;
    public final CampActivity activity;

    public CampDialogClickListener(CampActivity campActivity, int i) {
        action = i;
        activity = campActivity;
    }

    /**
     * For button dialogs i is the dialog's button constant, and for list dialogs it is the item
     * index. Actions 4 and 5 treat 0 and 1 as the two map apps and ignore any other value.
     */
    @Override// android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                CampActivity campActivity0 = activity;
                int i1 = CampActivity.DEFAULT_FLAG;
                campActivity0.getClass();
                try {
                    // When no app can handle the store URI, ActivityNotFoundException is caught
                    // and only printed, so the click then has no visible effect.
                    campActivity0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.nhn.android.nmap")));
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                CampActivity campActivity = activity;
                int i2 = CampActivity.DEFAULT_FLAG;
                campActivity.getClass();
                try {
                    campActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.skt.tmap.ku")));
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            // Action 2 hides the progress indicator before asking for the last location, while
            // action 3 asks without touching it. Both pass the clicked value on to
            // requestLastLocation unchanged.
            case 2:
                CampActivity campActivity2 = activity;
                campActivity2.progressIndicator.hide();
                campActivity2.requestLastLocation(i);
                return;
            case 3:
                CampActivity campActivity3 = activity;
                int i3 = CampActivity.DEFAULT_FLAG;
                campActivity3.requestLastLocation(i);
                return;
            case 4:
                CampActivity campActivity4 = activity;
                int i4 = CampActivity.DEFAULT_FLAG;
                if (i != 0) {
                    if (i != 1) {
                        campActivity4.getClass();
                        return;
                    } else if (campActivity4.isNavigationAppAvailable(i)) {
                        TMapTapi mapController = campActivity4.progressDialog;
                        CampItem campDetailItem = campActivity4.campInfo;
                        // The map helper held in progressDialog receives the name, then longitude,
                        // then latitude, each cast to float. A float keeps about seven significant
                        // digits, so a longitude such as 127.1234567 keeps roughly five decimal
                        // places.
                        mapController.invokeRoute(campDetailItem.name, (float) campDetailItem.getPosition().longitude, (float) campActivity4.campInfo.getPosition().latitude);
                        return;
                    } else {
                        return;
                    }
                } else if (campActivity4.isNavigationAppAvailable(i)) {
                    // The destination coordinates are appended to the query as they are, the name
                    // has its query characters escaped, and the package name identifies the calling app.
                    campActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("nmap://navigation?dlat=" + campActivity4.campInfo.getLocation().latitude + "&dlng=" + campActivity4.campInfo.getLocation().longitude + "&dname=" + AppUtils.queryValue(campActivity4.campInfo.name) + "&appname=" + campActivity4.getPackageName())));
                    return;
                } else {
                    return;
                }
            case 5:
                CampActivity campActivity5 = activity;
                int i5 = CampActivity.DEFAULT_FLAG;
                // Index 1 opens a look URI with latitude and longitude joined by a comma. Index 0
                // opens a place URI with separate lat and lng parameters, the escaped camp name
                // and this app's package name.
                if (i != 0) {
                    if (i != 1) {
                        campActivity5.getClass();
                        return;
                    } else if (campActivity5.isMapAppAvailable(i)) {
                        campActivity5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("kakaomap://look?p=" + campActivity5.campInfo.getLocation().latitude + "," + campActivity5.campInfo.getLocation().longitude)));
                        return;
                    } else {
                        return;
                    }
                } else if (campActivity5.isMapAppAvailable(i)) {
                    campActivity5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("nmap://place?lat=" + campActivity5.campInfo.getLocation().latitude + "&lng=" + campActivity5.campInfo.getLocation().longitude + "&name=" + AppUtils.queryValue(campActivity5.campInfo.name) + "&appname=" + campActivity5.getPackageName())));
                    return;
                } else {
                    return;
                }
            // Action 6 opens the same store page as action 0.
            case 6:
                CampActivity campActivity6 = activity;
                int i6 = CampActivity.DEFAULT_FLAG;
                campActivity6.getClass();
                try {
                    campActivity6.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.nhn.android.nmap")));
                    return;
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    return;
                }
            // Every other action code opens the store page of a third map app package.
            default:
                CampActivity campActivity7 = activity;
                int i7 = CampActivity.DEFAULT_FLAG;
                campActivity7.getClass();
                try {
                    campActivity7.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=net.daum.android.map")));
                    return;
                } catch (ActivityNotFoundException e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
