// Stand-in for kotlin Intrinsics (parameter null checks) under its minified name: plain, only the members MultiDispatcher uses.
package O7;

import I0.a_2;

public class h_2 {
    public static void f(a_2[] a0, String a1) {}
}
