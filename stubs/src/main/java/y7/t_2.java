// Stand-in for gRPC's PickFirstLeafLoadBalancer (R8 name t_2): c = its helper (r = refresh name resolution),
// d = subchannels by address, h = update the balancing state, g = a subchannel's data.
package y7;

import java.util.HashMap;

public class t_2 {
    public final Helper c = new Helper();
    public final HashMap d = new HashMap();
    public final HashMap<p7.K_2, r_2> states = new HashMap<>();
    public int updates;

    public static class Helper {
        public int refreshes;

        public void r() {
            refreshes++;
        }
    }

    public void h() {
        updates++;
    }

    public static r_2 g(p7.K_2 subchannel) {
        return new r_2();
    }
}
