// Stand-in for Pangle ads SDK: plain, only the members FragmentBridge uses.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
