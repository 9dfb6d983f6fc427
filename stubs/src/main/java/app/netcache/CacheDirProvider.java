// Stand-in for Glide InternalCacheDiskCacheFactory: plain, only the members ResponseDispatcher uses.
package app.netcache;

public class CacheDirProvider {
    public android.content.Context context;
}
