// Stand-in for gRPC's Status (R8 name m0_2; e = OK): plain.
package p7;

public class m0_2 {
    public static final m0_2 e = new m0_2(0);
    public final int code;

    public m0_2(int code) {
        this.code = code;
    }
}
