// Stand-in for Glide model-loader internals: plain, only the members UrlBuilder uses.
package app.loader;

public interface ModelLoaderFactory {
    default ModelLoader createLoader(LoaderRegistry registry) { return null; }
}
