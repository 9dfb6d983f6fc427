// Stand-in for AppCompat delegate internals (AppCompatDelegateImpl): plain, only the members FragmentBridge uses.
package appcompat;

import android.graphics.Rect;

public class AppCompatDelegateImpl {
    public Object actionModeView;
    public Object context;
    public boolean overlayActionMode;
    public boolean statusGuard;
    public Object subDecor;
    public boolean tempRect1;
    public Rect tempRect2;
}
