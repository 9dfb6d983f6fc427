// Stands in for Material's clear-text end icon delegate (TextInputLayout internal): its edit text (i) and the icon
// refresh (q).
package z4;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
