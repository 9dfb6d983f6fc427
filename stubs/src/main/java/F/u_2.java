// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package F;

public class u_2 {
    public Object zzj() { return null; }
}
