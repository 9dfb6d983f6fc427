// Stand-in for the measurement SDK's hub under its minified name: the members MultiDispatcher uses.
package P3;

public class k0_2 {
    public Config g = new Config();
    public X_2 h = new X_2();
    public h0_2 j = new h0_2();
    public Tracker tracker = new Tracker();
    public boolean enabled;

    // Checks the component is initialized.
    public static void b(X_2 state) {}
    public static void d(h0_2 worker) {}

    public boolean e() { return enabled; }
    public Tracker j() { return tracker; }

    // Stand-in for the remote config: a long value per flag.
    public static class Config {
        public long u(String appId, E_2 flag) { return flag == null ? 0 : flag.value; }
    }

    // Stand-in for the session tracker.
    public static class Tracker {
        public void x() {}
    }
}
