// Stand-in for a theme-overriding ContextWrapper (AppCompat's ContextThemeWrapper role): getTheme() answers the set theme.
package themes;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class ThemedContextWrapper extends ContextWrapper {
    public Resources.Theme theme;

    public ThemedContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }
}
