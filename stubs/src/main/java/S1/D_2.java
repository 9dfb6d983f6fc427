// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package S1;

public class D_2 {
}
