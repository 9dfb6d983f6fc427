// Stand-in for gRPC's LoadBalancer.Subchannel (R8 name K_2; a = its address group, f = request a connection): plain.
package p7;

public class K_2 {
    public u_2 addresses;
    public int connectionRequests;

    public u_2 a() {
        return addresses;
    }

    public void f() {
        connectionRequests++;
    }
}
