// Stand-in for Mobile Ads SDK internals: plain, only the members MultiTypeHandler uses.
package adsruntime;

public class AdsSdk {
    public static Object instance;
}
