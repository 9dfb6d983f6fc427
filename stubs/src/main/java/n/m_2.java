// Stands in for AppCompat's MenuItemImpl (library internal): only the members the navigation menu adapter uses.
package n;

import android.graphics.drawable.Drawable;

public class m_2 {
    public int b; // group id
    public CharSequence e; // title
    public k_2 o; // sub menu, null when none
    public Drawable icon;
    public boolean checkable, checked, exclusive, visible = true;

    public boolean isChecked() { return checked; }

    public m_2 setChecked(boolean checked) { this.checked = checked; return this; }

    public boolean isCheckable() { return checkable; }

    // exclusive checkable (radio-style group)
    public void g(boolean exclusive) { this.exclusive = exclusive; }

    public boolean hasSubMenu() { return o != null; }

    public Drawable getIcon() { return icon; }

    public boolean isVisible() { return visible; }
}
