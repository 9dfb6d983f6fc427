/*
 * Handles taps in the detail screen's dialogs. It picks one branch by the kind fixed at
 * construction and reads the clicked index i only where a branch needs it. Some branches open a
 * map app's store listing, and others hand the place in activity.tourInfo to a navigation app
 * through a deep link or TMapTapi. The rest ask the activity for location work or launch an
 * intent. Kind 3 opens a second dialog whose items come back to a new instance with kind 8, so
 * those two branches must agree on item order.
 */
package app.listeners;

import app.util.AppUtils;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyletia.android.jalmetra.Ui.DetailActivity;

import com.skt.Tmap.TMapTapi;

public final class DetailDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 10 have their own case, and any other value falls
     * to the default, which behaves like kind 2.
     */
    public final int kind;
    public final DetailActivity activity;

    public DetailDialogClickListener(DetailActivity activity, int didExit) {
        this.kind = didExit;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i1 = DetailActivity.DEFAULT_INT;
                DetailActivity activity = this.activity;
                activity.getClass();
                try {
                    // Opens the store listing through a market URI. When no installed app can
                    // handle it, the ActivityNotFoundException is only printed, so the tap has no
                    // visible effect.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.nhn.android.nmap")));
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                int i2 = DetailActivity.DEFAULT_INT;
                DetailActivity activity2 = this.activity;
                activity2.getClass();
                try {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=net.daum.android.map")));
                    return;
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    return;
                }
            case 2:
                int i3 = DetailActivity.DEFAULT_INT;
                // Passes the clicked index straight to the activity. The default branch does the
                // same, so an unknown kind acts like this one.
                this.activity.requestLastLocation(i);
                return;
            case 3:
                int i4 = DetailActivity.DEFAULT_INT;
                // Item 0 asks for location permission, item 1 opens a follow-up list, and any
                // other index is ignored.
                if (i != 0) {
                    DetailActivity detailActivity = this.activity;
                    detailActivity.getClass();
                    if (i == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(detailActivity);
                        // Both items of the follow-up dialog are handled by kind 8 of this class.
                        // Index 0 there builds a deep link and index 1 goes through TMapTapi, so
                        // the order of these two strings must match that branch.
                        builder.setItems(new String[]{detailActivity.getString(2131952357), detailActivity.getString(2131952358)}, new DetailDialogClickListener(detailActivity, 8));
                        builder.create().show();
                        return;
                    }
                    return;
                }
                this.activity.requestLocationPermission();
                return;
            case 4:
                int i5 = DetailActivity.DEFAULT_INT;
                DetailActivity activity3 = this.activity;
                activity3.getClass();
                try {
                    // Opens the same listing as kind 0, with the same handling when no app can
                    // open it.
                    activity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.nhn.android.nmap")));
                    return;
                } catch (ActivityNotFoundException e3) {
                    e3.printStackTrace();
                    return;
                }
            case 5:
                int i6 = DetailActivity.DEFAULT_INT;
                DetailActivity activity4 = this.activity;
                activity4.getClass();
                try {
                    activity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.skt.tmap.ku")));
                    return;
                } catch (ActivityNotFoundException e4) {
                    e4.printStackTrace();
                    return;
                }
            case 6:
                // The intent from signInClient.c() is launched through photoPickerLauncher, so its
                // result returns to whatever callback that launcher was registered with.
                Intent signInIntent = this.activity.signInClient.c();
                this.activity.photoPickerLauncher.launch(signInIntent);
                return;
            case 7:
                int i7 = DetailActivity.DEFAULT_INT;
                DetailActivity activity5 = this.activity;
                activity5.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://sites.example/view/app"));
                // Unlike the store branches, startActivity is not wrapped here, so an
                // ActivityNotFoundException reaches the caller of onClick.
                activity5.startActivity(intent);
                return;
            case 8:
                int i8 = DetailActivity.DEFAULT_INT;
                // Index 0 builds a navigation deep link and index 1 uses TMapTapi. Each runs only
                // when checkMapApp returns true for that same index, and any other index does
                // nothing.
                if (i != 0) {
                    DetailActivity detailActivity2 = this.activity;
                    detailActivity2.getClass();
                    if (i != 1) {
                        return;
                    }
                    if (detailActivity2.checkMapApp(i)) {
                        TMapTapi mapController = detailActivity2.progressDialogHelper;
                        String placeName = detailActivity2.tourInfo.name;
                        // invokeRoute receives longitude before latitude, both narrowed to float.
                        // A float keeps about seven significant digits, so a longitude near 127 is
                        // rounded to steps of about 0.0000076 degrees.
                        mapController.invokeRoute(placeName, (float) detailActivity2.tourInfo.getLatLng().longitude, (float) detailActivity2.tourInfo.getLatLng().latitude);
                        return;
                    }
                    return;
                } else if (this.activity.checkMapApp(i)) {
                    // The place name goes through AppUtils.queryValue before it is appended. The
                    // coordinates use Java's default double-to-string form, for example 37.5 and
                    // 127.0, and appname carries this app's package name.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("nmap://navigation?dlat=" + this.activity.tourInfo.getLatLng().latitude + "&dlng=" + this.activity.tourInfo.getLatLng().longitude + "&dname=" + AppUtils.queryValue(this.activity.tourInfo.name) + "&appname=" + this.activity.getPackageName())));
                    return;
                } else {
                    return;
                }
            case 9:
                int i9 = DetailActivity.DEFAULT_INT;
                // Behaves exactly like kind 8, index for index.
                if (i != 0) {
                    DetailActivity detailActivity3 = this.activity;
                    detailActivity3.getClass();
                    if (i != 1) {
                        return;
                    }
                    if (detailActivity3.checkMapApp(i)) {
                        TMapTapi mapController2 = detailActivity3.progressDialogHelper;
                        String placeName2 = detailActivity3.tourInfo.name;
                        mapController2.invokeRoute(placeName2, (float) detailActivity3.tourInfo.getLatLng().longitude, (float) detailActivity3.tourInfo.getLatLng().latitude);
                        return;
                    }
                    return;
                } else if (this.activity.checkMapApp(i)) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("nmap://navigation?dlat=" + this.activity.tourInfo.getLatLng().latitude + "&dlng=" + this.activity.tourInfo.getLatLng().longitude + "&dname=" + AppUtils.queryValue(this.activity.tourInfo.name) + "&appname=" + this.activity.getPackageName())));
                    return;
                } else {
                    return;
                }
            case 10:
                int i10 = DetailActivity.DEFAULT_INT;
                // Index 0 opens a place-view deep link carrying the name and package, and index 1
                // opens a link holding only the coordinates. Both are guarded by checkNaverMapApp
                // with the same index.
                if (i != 0) {
                    DetailActivity detailActivity4 = this.activity;
                    detailActivity4.getClass();
                    if (i != 1) {
                        return;
                    }
                    if (detailActivity4.checkNaverMapApp(i)) {
                        // Here the point is a single parameter made of latitude and longitude
                        // joined by a comma, for example p=37.5,127.0.
                        detailActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("kakaomap://look?p=" + detailActivity4.tourInfo.getLatLng().latitude + "," + detailActivity4.tourInfo.getLatLng().longitude)));
                        return;
                    }
                    return;
                } else if (this.activity.checkNaverMapApp(i)) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("nmap://place?lat=" + this.activity.tourInfo.getLatLng().latitude + "&lng=" + this.activity.tourInfo.getLatLng().longitude + "&name=" + AppUtils.queryValue(this.activity.tourInfo.name) + "&appname=" + this.activity.getPackageName())));
                    return;
                } else {
                    return;
                }
            default:
                int i11 = DetailActivity.DEFAULT_INT;
                this.activity.requestLastLocation(i);
                return;
        }
    }
}
