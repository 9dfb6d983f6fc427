/*
 * Turns a dialog click into an action on the camp screen. kind, fixed at construction, decides
 * whether the click index is used or a store details page is opened.
 */
package handler;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyletia.android.jalmetra.Ui.camp.CampActivity;

/**
 * Dialog choices of the camp screen. 5: route by car (0) or on foot (1) from the last location;
 * 3 and 7: install Naver Map; 4: install T map; 0: install Kakao Map.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final CampActivity activity;
    public final int kind;

    public DialogClickListener(CampActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String packageName;
        switch (kind) {
            case 5:
                // Returns at once, so this kind never reaches the store intent below; i is the
                // index of the chosen dialog item.
                activity.fetchLastLocation(i);
                return;
            case 3:
            case 7:
                packageName = "com.nhn.android.nmap";
                break;
            case 4:
                packageName = "com.skt.tmap.ku";
                break;
            // Any kind without its own case, including 0, falls here.
            default:
                packageName = "net.daum.android.map";
                break;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
