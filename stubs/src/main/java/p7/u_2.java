// Stand-in for gRPC's EquivalentAddressGroup (R8 name u_2; a = the addresses): equal when the addresses are.
package p7;

import java.util.List;

public class u_2 {
    public final List a;
    public final b_2 attributes;

    public u_2(List addresses, b_2 attributes) {
        this.a = addresses;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && ((u_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
