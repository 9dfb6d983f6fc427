// Stands in for Material's alert dialog builder under its build name: the real AppCompat AlertDialog.Builder, whose
// params (field c) the caller fills directly; c() applies them and creates the dialog.
package B5;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class I_2 extends AlertDialog.Builder {
    public final i.b_2 c = new i.b_2();

    public I_2(Context context) {
        super(context);
    }

    public AlertDialog c() {
        if (c.n != null) setItems(c.n, c.p);
        return create();
    }
}
