// Stand-in for gRPC's Attributes (R8 name b_2; b = EMPTY): plain.
package p7;

public class b_2 {
    public static final b_2 b = new b_2();
}
