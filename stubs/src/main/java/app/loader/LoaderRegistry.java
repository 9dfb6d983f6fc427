// Stand-in for Glide model-loader internals: plain, only the members UrlBuilder uses.
package app.loader;

public class LoaderRegistry {
    public Object getLoader(Class a0, Class a1) { return null; }
}
