// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's CorrelationListener).
package ads.manager;

public interface CorrelationListener extends android.os.IInterface {
}
