// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's RequestListener).
package ads.manager;

public interface RequestListener extends android.os.IInterface {
}
