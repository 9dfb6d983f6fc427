// Stand-in for androidx.core ViewCompat: plain, only the members ResponseDispatcher uses.
package app.viewcompat;

public class ViewCompat {
    public static java.util.WeakHashMap viewTags;
}
