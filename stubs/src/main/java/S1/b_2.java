// Stand-in for Glide's AssetUriLoader under its minified name: the asset manager and the fetcher factory.
package S1;

import android.content.res.AssetManager;

public class b_2 extends q_2 {
    public int kind;
    public AssetManager assets;
    public a_2 factory;

    public b_2(int kind, AssetManager assets, a_2 factory) {
        this.kind = kind;
        this.assets = assets;
        this.factory = factory;
    }
}
