// Stands in for Material's NavigationMenuPresenter (library internal): the menu and the row styling the navigation
// menu adapter (MultiItemAdapter mode 2) reads.
package n4;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;

public class r_2 {
    public n.k_2 c = new n.k_2(); // the menu
    public LayoutInflater f;
    public View b; // header container
    public View.OnClickListener R; // item click
    public int g, i; // subheader / item text appearance
    public ColorStateList h, k, l; // subheader text, item text, icon tint
    public Drawable m; // item background
    public RippleDrawable n; // item foreground
    public int o, E, F, G, N = 1; // item horizontal/vertical padding, icon padding, icon size, max lines
    public int H, I, J, K, P; // separator left/right, subheader left/right, separator vertical padding
    public boolean L, j; // custom icon size set, text appearance set
}
