// Stand-in for Mobile Ads SDK internals: plain, only the members MultiTypeHandler uses.
package adsutil;

public class AppConfig {
    public static Object instance;
}
