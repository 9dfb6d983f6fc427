/*
 * Acts on dialog button presses of the detail screen, choosing the action by the kind fixed at
 * construction. The store kinds open an app's store page through market; the settings and route
 * kinds use the pressed index i, and kind 5 hands it to the activity.
 */
package app.detail.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

/**
 * Dialog choices of the detail screen. 2 and 6: install Naver Map; 3: install T map; 7: install
 * Kakao Map; 4: location settings or app settings; 5: route with Naver Map (0) or T map (1).
 */
public final class DetailDialogListener implements DialogInterface.OnClickListener {
    public final DetailActivity activity;
    public final int kind;

    public DetailDialogListener(DetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 2:
            case 6:
                market("com.nhn.android.nmap");
                break;
            case 3:
                market("com.skt.tmap.ku");
                break;
            case 7:
                market("net.daum.android.map");
                break;
            case 4:
                // Index 0 goes to the activity's location settings check. Any other index opens
                // this app's system details page, built from its package name.
                if (i == 0) {
                    activity.checkLocationSettings();
                } else {
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
                }
                break;
            case 5:
                activity.requestLastLocation(i);
                break;
        }
    }

    /**
     * A device with no handler for market URIs throws ActivityNotFoundException; it is printed and
     * the tap does nothing.
     */
    private void market(String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
