// Stand-in for grpc-okhttp Settings enum: plain, only the members app.store.sqlite.Dispatcher uses.
package s7;

public class o_2 {
    public int a;
    public static s7.o_2[] values() { return null; }
}
