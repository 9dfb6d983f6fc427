// Stands in for AndroidX ViewCompat under its build name: the view-animator map field a, animate (a) and the
// accessibility delegate setter n (the rest of ViewCompat is not called under this name).
package S;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public class V_2 {
    public static WeakHashMap a = new WeakHashMap();

    // animate(view): the view's property animator (plain, see d0_2)
    public static d0_2 a(Object view) {
        return new d0_2();
    }

    public static void n(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
