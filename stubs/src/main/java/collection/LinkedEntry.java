// Stand-in for androidx.arch.core SafeIterableMap.Entry: a key/value node of a linked map.
package collection;

public class LinkedEntry {
    public final Object key;
    public final Object value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
