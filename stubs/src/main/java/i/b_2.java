// Stands in for AppCompat's AlertController.AlertParams (library internal): the list items (n) and their listener (p).
package i;

import android.content.DialogInterface;

public class b_2 {
    public CharSequence[] n;
    public DialogInterface.OnClickListener p;
}
