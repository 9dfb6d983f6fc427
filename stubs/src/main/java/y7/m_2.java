// Stand-in for grpc-core internal: plain, only the members app.store.sqlite.Dispatcher uses.
package y7;

public class m_2 {
    public boolean c;
    public Object d;
}
