// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's ResponseInfo).
package ads.manager;

public interface ResponseInfo extends android.os.IInterface {
}
