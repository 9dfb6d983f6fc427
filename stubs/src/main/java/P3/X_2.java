// Stand-in for the measurement SDK's persisted state (shared-preference backed values) under its
// minified name: the values MultiDispatcher's session callbacks read and write.
package P3;

public class X_2 {
    // Whether a session start is pending, last foreground time, last session id, referrer, last
    // event uri and its timestamp.
    public BoolValue n = new BoolValue();
    public LongValue G = new LongValue();
    public LongValue H = new LongValue();
    public StringValue M = new StringValue();
    public StringValue N_2 = new StringValue();
    public LongValue O = new LongValue();
    // Session timeout in milliseconds.
    public long sessionTimeout = 1800000L;

    // True when more than the session timeout has passed since the last foreground time.
    public boolean u(long now) { return now - G.a() > sessionTimeout; }

    public static class BoolValue {
        public boolean value;
        public void a(boolean v) { value = v; }
        public boolean b() { return value; }
    }

    public static class LongValue {
        public long value;
        public long a() { return value; }
        public void b(long v) { value = v; }
    }

    public static class StringValue {
        public String value;
        public String l() { return value; }
        public void m(String v) { value = v; }
    }
}
