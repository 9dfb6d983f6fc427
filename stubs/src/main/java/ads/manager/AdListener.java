// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's AdListener).
package ads.manager;

public interface AdListener extends android.os.IInterface {
}
