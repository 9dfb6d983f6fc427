// Stand-in for gRPC's LoadBalancer.SubchannelStateListener (R8 name L_2; f = a new connectivity state): plain.
package p7;

public interface L_2 {
    void f(n_2 stateInfo);
}
