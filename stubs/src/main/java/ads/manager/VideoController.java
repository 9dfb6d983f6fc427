// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's VideoController).
package ads.manager;

public interface VideoController extends android.os.IInterface {
}
