// Stand-in for the mediation adapter's reward-item wrapper (Pangle reward -> Mobile Ads RewardItem): plain, only the members FragmentBridge uses.
package rewards;

public class ToolbarWrapper {
    public Object rewardItem;
    public ToolbarWrapper(Object rewardItem) { this.rewardItem = rewardItem; }
}
