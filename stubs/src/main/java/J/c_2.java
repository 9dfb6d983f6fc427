// Stand-in for an R8-merged library helper class: plain, only the members app.store.sqlite.Dispatcher uses.
package J;

public class c_2 {
}
