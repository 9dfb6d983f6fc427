// Stand-in for gRPC's ConnectivityStateInfo (R8 name n_2; a = the state): plain.
package p7;

public class n_2 {
    public final m_2 a;

    public n_2(m_2 state) {
        this.a = state;
    }
}
