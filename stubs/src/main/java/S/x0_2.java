// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package S;

public class x0_2 {
    public boolean m() { return false; }
}
