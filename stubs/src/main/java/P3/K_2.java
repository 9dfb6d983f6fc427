// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package P3;

public class K_2 {
    public Object o;
}
