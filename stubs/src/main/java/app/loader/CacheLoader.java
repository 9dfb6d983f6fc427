// Stand-in for Glide model-loader internals: plain, only the members UrlBuilder uses.
package app.loader;

public class CacheLoader {
}
