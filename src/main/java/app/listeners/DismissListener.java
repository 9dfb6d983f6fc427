package app.listeners;

import android.content.DialogInterface;

/**
 * Negative button of the app's dialogs: closes the dialog. The kind only tells the dialogs apart.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
