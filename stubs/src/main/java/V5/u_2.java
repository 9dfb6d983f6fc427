// Stand-in for transport-runtime LogEventDropped counters map (R8 name): plain, only the members CallbackAdapter uses.
package V5;

public class u_2 {
    public u_2(int a0) {}
    public u_2(F2.j a0) {}
}
