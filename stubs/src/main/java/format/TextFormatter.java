// Stand-in for a library-internal type: plain, only the members ResponseDispatcher, app.data.Dispatcher use.
package format;

public class TextFormatter {
    public static boolean matches(Object a0, int a1) { return false; }
    public static int ordinalOf(int a0) { return 0; }
    public static int toIndex(Object a0) { return 0; }
}
