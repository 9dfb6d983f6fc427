// Stand-in for Mobile Ads signal generator internals: plain, only the members FragmentBridge, MultiTypeHandler uses.
package signals;

import android.os.Bundle;

public class SignalGenerator {
    public Object adConfig;
    public java.util.concurrent.atomic.AtomicBoolean initialized;
    public Object reporter;
    public java.util.concurrent.atomic.AtomicInteger retryCount;
    public SignalGenerator.Request createRequest(Object a0, Object a1, String a2, Object a3, Object a4, Bundle a5) { return null; }
    public void retryInitialization() {}
    public static class Request { public futures.ResultFuture asFuture() { return null; } }
}
