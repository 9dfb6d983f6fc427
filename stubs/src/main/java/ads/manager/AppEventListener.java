// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's AppEventListener).
package ads.manager;

public interface AppEventListener extends android.os.IInterface {
}
