// Stand-in for AndroidX core ViewCompat internals: plain, only the members MultiTypeHandler uses.
package viewsupport;

public class ViewHelper {
    public static java.util.WeakHashMap viewMap;
}
