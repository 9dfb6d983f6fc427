// Stand-in for Mobile Ads/consent priority internals: plain, only the members UrlBuilder uses.
package app.policy;

import java.io.IOException;

public class ResponseSink {
    public void deliver(boolean a0, int a1, IOException a2, byte[] a3) {}
}
