// Stand-in for grpc-okhttp internal class: plain, only the members app.store.sqlite.Dispatcher uses.
package s7;

public class n_2 {
}
