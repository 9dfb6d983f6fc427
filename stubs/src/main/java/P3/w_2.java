// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package P3;

public class w_2 {
    public static Object U;
}
