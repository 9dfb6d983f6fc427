// Stands in for AppCompat's AlertController (short name): holds the dialog's parts until
// ThemedDialog puts them on the real AlertDialog when it is created.
package dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class DialogController {
    public final ThemedDialog dialog;
    public View customTitleView, view;
    public CharSequence title, message;
    public TextView titleView, messageView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;
    public final CharSequence[] buttonTexts = new CharSequence[3];
    public final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    public DialogController(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    /** which: -1 positive, -2 negative, -3 neutral (DialogInterface.BUTTON_*). */
    public void setButton(int which, String text, DialogInterface.OnClickListener listener) {
        // Index -1 - which maps -1 to slot 0, -2 to slot 1 and -3 to slot 2. Any other value
        // throws ArrayIndexOutOfBoundsException here, whereas AppCompat's AlertController throws
        // IllegalArgumentException.
        buttonTexts[-which - 1] = text;
        buttonListeners[-which - 1] = listener;
    }
}
