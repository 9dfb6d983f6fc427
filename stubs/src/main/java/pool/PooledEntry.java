// Stand-in for Glide pool internals: plain, only the members MultiModeHandler uses.
package pool;

public class PooledEntry {
    public Object key;
    public Object value;
}
