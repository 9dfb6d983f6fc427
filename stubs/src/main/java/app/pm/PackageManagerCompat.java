// Stand-in for Install Referrer / PackageManager wrapper internals: plain, only the members ActionDispatcher uses.
package app.pm;

public class PackageManagerCompat {
    public android.content.pm.PackageInfo getPackageInfo(int a0, String a1) { return null; }
}
