// Stand-in for Glide ModelLoaderFactory: plain, only the members ResponseDispatcher uses.
package app.loader;

public interface LoaderFactory {
    default app.loader.ModelLoader createRequestHandler(app.loader.LoaderRegistry a0) { return null; }
}
