// Stand-in for Mobile Ads load callback: plain, only the members UrlBuilder uses.
package app.ads;

import app.dispatch.DispatchRunnable;

public class AdLoadCallback {
    public void schedule(String a0, DispatchRunnable a1) {}
}
