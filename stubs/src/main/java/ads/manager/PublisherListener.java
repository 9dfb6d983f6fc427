// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's PublisherListener).
package ads.manager;

public interface PublisherListener extends android.os.IInterface {
}
