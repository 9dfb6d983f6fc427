// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package D;

public class f_2 {
}
