// Stand-in for the measurement SDK's worker under its minified name.
package P3;

public class h0_2 {
    // Checks it runs on the worker thread.
    public void n() {}
}
