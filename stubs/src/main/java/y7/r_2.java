// Stand-in for gRPC's PickFirstLeafLoadBalancer.SubchannelData (R8 name r_2; a = its last state info): plain.
package y7;

public class r_2 {
    public Object a = new p7.n_2(p7.m_2.IDLE);
}
