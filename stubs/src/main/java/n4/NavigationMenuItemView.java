// Stands in for Material's NavigationMenuItemView internals (its title view, action area and initialize are not public):
// the real view with those members open, for the navigation menu adapter (MultiItemAdapter mode 2).
package n4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

public class NavigationMenuItemView extends com.google.android.material.internal.NavigationMenuItemView {
    public boolean N; // text appearance set
    public TextView O; // title
    public ViewGroup P; // action area, null until an action view is added
    public ColorStateList iconTint;

    public NavigationMenuItemView(Context context) {
        super(context);
        O = findViewById(com.google.android.material.R.id.design_menu_item_text);
    }

    public void setIconTintList(ColorStateList tint) {
        iconTint = tint;
    }

    // initialize(item): title, icon, check state, visibility
    public void a(n.m_2 item) {
        setTitle(item.e);
        Drawable icon = item.icon;
        if (icon != null && iconTint != null) {
            icon = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTintList(icon, iconTint);
        }
        setIcon(icon);
        setCheckable(item.checkable);
        setChecked(item.checked);
        setVisibility(item.visible ? VISIBLE : GONE);
    }
}
