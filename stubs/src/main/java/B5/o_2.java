// Stand-in for firebase-firestore synthetic lambda class: plain, only the members CallbackAdapter uses.
package B5;

public class o_2 implements F2.h_2 {
    public o_2(F2.j a0, java.util.HashMap a1, V5.u_2 a2, int a3) {}
}
