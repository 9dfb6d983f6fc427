// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package P3;

public class X_2 {
    public Object N_2;
    public boolean O;
    public boolean u(long a0) { return false; }
}
