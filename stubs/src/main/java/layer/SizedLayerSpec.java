// Stand-in for a layer spec of the layer-rendering library app.util2.ApiClient carries (no caller in the app).
package layer;

import render.LayerRenderer;

public class SizedLayerSpec {
    public LayerRenderer renderer;
    public int size;

    public SizedLayerSpec(LayerRenderer renderer, int size) {
        this.renderer = renderer;
        this.size = size;
    }
}
