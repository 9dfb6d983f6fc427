// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's AdStateListener).
package ads.manager;

public interface AdStateListener extends android.os.IInterface {
}
