// Stand-in for Mobile Ads mediation callbacks: plain, only the members FragmentBridge uses.
package mediation;

public class AdCallback {
    public void onAdClosed() {}
    public void onAdOpened() {}
    public void reportAdClicked() {}
    public void reportAdImpression() {}
}
