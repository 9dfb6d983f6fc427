// Stand-in for androidx.arch.core SafeIterableMap: a linked list of entries in insertion order.
package collection;

public class LinkedEntryMap {
    public LinkedEntry head;
    public LinkedEntry tail;
    public int size;

    public LinkedEntry get(Object key) {
        for (LinkedEntry e = head; e != null; e = e.next) {
            if (e.key.equals(key)) return e;
        }
        return null;
    }
}
