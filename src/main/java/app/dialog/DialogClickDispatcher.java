/*
 * Reacts to a pick in the camp screen's contact dialog. It reads the homepage and phone of the
 * CampActivity target, starts a view intent for item 0 or a dial intent for item 1 when that entry
 * is non-empty, and closes the dialog whatever happened.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyletia.android.jalmetra.Ui.camp.CampActivity;

/**
 * Choices of the camp screen's website button (kind 6): 0 opens the camp's homepage, 1 dials its
 * phone number. Nothing happens when the camp has no such entry.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The target must be a CampActivity; any other object fails this cast.
        CampActivity activity = (CampActivity) target;
        String homepage = activity.campInfo.homepage;
        String phone = activity.campInfo.phone;
        try {
            if (which == 0 && homepage != null && !homepage.equals("")) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homepage)));
            } else if (which == 1 && phone != null && !phone.equals("")) {
                // The tel: scheme opens the dialer with the number filled in; nothing is called
                // until the user confirms.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Runs after the catch, so the dialog closes even when no app could take the intent.
        dialogInterface.dismiss();
    }
}
