// Stand-in for Mobile Ads app-open/ad holder internals: plain, only the members FragmentBridge uses.
package ads;

public class AdHolder {
    public mediation.RewardedAdCallback rewardedAdCallback;
}
