// Stand-in for Mobile Ads SDK internals: plain, only the members MultiTypeHandler uses.
package adsruntime;

public class AdsSdk {
    public static AdsSdk instance;
    public AdsSdk.ErrorReporter errorReporter;
    public static class ErrorReporter { public void zzw(Throwable t, String where) {} }
}
