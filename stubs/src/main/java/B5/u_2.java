// Stand-in for a transport-runtime SQLiteEventStore function lambda (R8 name): plain, only the members CallbackAdapter uses.
package B5;

public class u_2 {
    public u_2(int a0) {}
}
