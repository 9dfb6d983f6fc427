// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package T2;

public class m_2 {
    public boolean a;
    public Object b;
    public Object c;
}
