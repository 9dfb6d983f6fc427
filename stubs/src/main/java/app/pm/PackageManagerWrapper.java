// Stand-in for Install Referrer / PackageManager wrapper internals: plain, only the members ActionDispatcher uses.
package app.pm;

public class PackageManagerWrapper {
    public static Object of(Object a0) { return null; }
}
