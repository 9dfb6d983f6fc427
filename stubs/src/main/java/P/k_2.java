// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package P;

public class k_2 {
}
