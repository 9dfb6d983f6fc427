// Stand-in for Pangle ads SDK: plain, only the members MultiModeHandler uses.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    default void onAdClicked() {}
    default void onAdDismissed() {}
    default void onAdShowed() {}
}
