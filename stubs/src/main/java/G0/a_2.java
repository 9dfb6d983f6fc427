// Stand-in for RecyclerView internals (minified names): plain, only the members MultiDispatcher uses.
package G0;

public class a_2 {
}
