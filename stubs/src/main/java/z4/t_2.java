// Stands in for Material's password-toggle end icon delegate (TextInputLayout internal): its edit text (f) and the icon
// refresh (q).
package z4;

import android.widget.EditText;

public class t_2 {
    public EditText f;

    public void q() {
    }
}
