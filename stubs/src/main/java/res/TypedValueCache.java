// Stand-in for AppCompat's thread-local TypedValue cache (ResourceManagerInternal).
package res;

import android.util.TypedValue;

public class TypedValueCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();
}
