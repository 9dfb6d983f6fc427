// Stand-in for Mobile Ads app-open/ad holder internals: plain, only the members MultiModeHandler uses.
package ads;

public class AppOpenAdCallback {
    public void onAdClosed() {}
    public void onAdOpened() {}
    public void reportAdClicked() {}
    public void reportAdImpression() {}
}
