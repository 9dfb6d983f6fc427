// Stand-in for Material's DropdownMenuEndIconDelegate: plain.
package textfield;

import android.widget.AutoCompleteTextView;

/**
 * Holds the dropdown's field and icon flags; the setter only stores the flag.
 */
public class DropdownMenuIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty, endIconChecked;

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
