// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's AdLoadCallback).
package ads.manager;

public interface AdLoadCallback extends android.os.IInterface {
}
