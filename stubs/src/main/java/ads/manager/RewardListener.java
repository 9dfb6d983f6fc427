// Stand-in for a Mobile Ads SDK client binder interface (the remote ad manager's RewardListener).
package ads.manager;

public interface RewardListener extends android.os.IInterface {
}
