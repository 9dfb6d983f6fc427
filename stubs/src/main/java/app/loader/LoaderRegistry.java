// Stand-in for Glide's MultiModelLoaderFactory (model + data class -> loader): plain.
package app.loader;

public class LoaderRegistry {
    public ModelLoader getLoader(Class modelClass, Class dataClass) { return null; }
}
