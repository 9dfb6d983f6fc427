// Stand-in for a Glide model loader backed by a resource cache: plain, as UrlBuilder builds it.
package app.loader;

public class CacheLoader extends ModelLoader {
    public ResourceCache cache;
    public int kind;

    public CacheLoader(ResourceCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
