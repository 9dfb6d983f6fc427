// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package I0;

public class a_2 {
}
