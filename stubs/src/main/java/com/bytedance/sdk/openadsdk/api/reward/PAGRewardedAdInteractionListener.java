// Stand-in for Pangle ads SDK: plain, only the members FragmentBridge uses.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
    default void onAdClicked() {}
    default void onAdDismissed() {}
    default void onAdShowed() {}
    default void onUserEarnedReward(PAGRewardItem rewardItem) {}
    default void onUserEarnedRewardFail(int code, String message) {}
}
