// Stands in for AppCompat's AlertDialog under the app's dialog builder: a real AlertDialog that takes
// its title, message, buttons, list or view from its DialogController when it is created.
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

public class ThemedDialog extends AlertDialog {
    public final DialogController controller = new DialogController(this);

    public ThemedDialog(Context context, int theme) {
        super(context, resolveTheme(context, theme));
    }

    /** A theme id as given, or else the context theme's alertDialogTheme. */
    public static int resolveTheme(Context context, int resid) {
        if (((resid >>> 24) & 0xff) >= 1) return resid;
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DialogController c = controller;
        if (c.customTitleView != null) setCustomTitle(c.customTitleView);
        else if (c.title != null) setTitle(c.title);
        if (c.icon != null) setIcon(c.icon);
        if (c.message != null) setMessage(c.message);
        for (int i = 0; i < 3; i++) {
            if (c.buttonTexts[i] != null) setButton(-i - 1, c.buttonTexts[i], c.buttonListeners[i]);
        }
        if (c.listView != null) {
            c.listView.setAdapter(c.adapter);
            if (c.checkedItem > -1) c.listView.setItemChecked(c.checkedItem, true);
            setView(c.listView);
        } else if (c.view != null) {
            setView(c.view);
        }
        super.onCreate(savedInstanceState);
    }
}
