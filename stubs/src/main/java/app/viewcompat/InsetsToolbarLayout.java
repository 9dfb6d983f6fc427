// Stand-in for Material's CollapsingToolbarLayout with its package-private lastInsets field, as the insets
// listener in app.network.ResponseDispatcher reads and writes it.
package app.viewcompat;

import android.content.Context;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class InsetsToolbarLayout extends CollapsingToolbarLayout {
    public WindowInsetsValue lastInsets;

    public InsetsToolbarLayout(Context context) {
        super(context);
    }
}
