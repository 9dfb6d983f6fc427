// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's PaidEventListener).
package ads.manager;

public interface PaidEventListener extends android.os.IInterface {
}
