// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package Q2;

public class f_2 {
}
