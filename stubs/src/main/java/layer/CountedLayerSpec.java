// Stand-in for a layer spec of the layer-rendering library app.util2.ApiClient carries (no caller in the app).
package layer;

import render.LayerRenderer;

public class CountedLayerSpec {
    public int count;
    public LayerRenderer renderer;

    public CountedLayerSpec(int count, LayerRenderer renderer) {
        this.count = count;
        this.renderer = renderer;
    }
}
