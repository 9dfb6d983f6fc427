// Stand-in for Mobile Ads mediation callbacks: plain, only the members MultiModeHandler uses.
package mediation;

public class AppOpenAdAdapter {
    public ads.AppOpenAdCallback adCallback;
}
