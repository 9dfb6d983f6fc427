// Stands in for AppCompat's AlertController.AlertParams (short name): what the app's dialog builder
// collects before buildDialog() copies it onto the dialog.
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView, view;
    public CharSequence title, message, positiveText, negativeText, neutralText;
    public Drawable icon;
    public DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener, itemClickListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnKeyListener onKeyListener;

    public DialogParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
