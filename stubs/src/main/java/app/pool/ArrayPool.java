// Stand-in for Glide ArrayPool: plain, only the members ResponseDispatcher uses.
package app.pool;

public class ArrayPool {
    public Object get(int a0, Class a1) { return null; }
    public void put(byte[] a0) { }
}
