// Stand-in for Glide's ResourceLoader (resource id -> Uri -> delegate loader): plain.
package app.loader;

import android.content.res.Resources;

public class ResourceLoader extends ModelLoader {
    public Resources resources;
    public ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
