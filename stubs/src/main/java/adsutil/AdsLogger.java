// Stand-in for Mobile Ads SDK internals: plain, only the members MultiTypeHandler uses.
package adsutil;

public class AdsLogger {
    public static void debug(String a0) {}
    public static void error(String a0, Throwable a1) {}
}
