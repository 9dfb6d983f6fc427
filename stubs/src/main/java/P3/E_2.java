// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package P3;

public class E_2 {
}
