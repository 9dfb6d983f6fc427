// Stand-in for AppCompat delegate internals (AppCompatDelegateImpl): plain, only the members FragmentBridge uses.
package appcompat;

import android.graphics.Rect;

public class AppCompatDelegateImpl {
    public android.view.View actionModeView;
    public android.content.Context context;
    public boolean overlayActionMode;
    public android.view.View statusGuard;
    public android.view.ViewGroup subDecor;
    public Rect tempRect1;
    public Rect tempRect2;
}
