// Stand-in for Mobile Ads mediation callbacks: plain, only the members FragmentBridge uses.
package mediation;

import rewards.ToolbarWrapper;

public class RewardedAdCallback extends AdCallback {
    public void onUserEarnedReward(ToolbarWrapper a0) {}
}
