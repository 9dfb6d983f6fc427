// Stand-in for Mobile Ads/consent priority internals: plain, only the members UrlBuilder uses.
package app.policy;

public class PriorityLevel {
    public static Object API;
    public static Object INITIALIZATION;
    public static Object MANIFEST;
    public static Object TCF;
    public static Object UNSET;
    public boolean code;
    public static Object values() { return null; }
}
