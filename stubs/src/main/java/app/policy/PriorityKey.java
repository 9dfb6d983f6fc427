// Stand-in for Mobile Ads/consent priority internals: plain, only the members UrlBuilder uses.
package app.policy;

public class PriorityKey {
    public static Object values() { return null; }
}
