// Stand-in for Install Referrer / PackageManager wrapper internals: plain, only the members ActionDispatcher uses.
package app.pm;

public class PackageManagerWrapper {
    public static app.pm.PackageManagerCompat of(android.content.Context context) { return new PackageManagerCompat(context.getPackageManager()); }
}
