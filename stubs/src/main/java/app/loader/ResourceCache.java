// Stand-in for Glide's ModelCache (a small LRU of built models): plain.
package app.loader;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceCache extends LinkedHashMap {
    public final int maxSize;

    public ResourceCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) { return size() > maxSize; }
}
