// Stand-in for Glide AssetUriLoader.AssetFetcherFactory: plain, only the members ResponseDispatcher uses.
package app.loader;

public interface FetcherFactory {
    default com.bumptech.glide.load.data.e_2 createDataFetcher(android.content.res.AssetManager a0, String a1) { return null; }
}
