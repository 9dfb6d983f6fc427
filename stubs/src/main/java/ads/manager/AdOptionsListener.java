// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's AdOptionsListener).
package ads.manager;

public interface AdOptionsListener extends android.os.IInterface {
}
