// Stand-in for Glide AssetUriLoader: plain, only the members ResponseDispatcher uses.
package app.loader;

public class AssetLoader extends app.loader.ModelLoader {
    public AssetLoader(int a0, android.content.res.AssetManager a1, app.network.ResponseDispatcher a2) {}
}
