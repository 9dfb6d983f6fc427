// Stand-in for Install Referrer / PackageManager wrapper internals: plain, only the members ActionDispatcher uses.
package app.pm;

public class PackageManagerCompat {
    public android.content.pm.PackageManager packageManager;
    public PackageManagerCompat(android.content.pm.PackageManager packageManager) { this.packageManager = packageManager; }
    public android.content.pm.PackageInfo getPackageInfo(int flags, String packageName) throws Exception { return packageManager.getPackageInfo(packageName, flags); }
}
