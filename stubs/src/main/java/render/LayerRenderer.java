// Stand-in for the renderer of the layer-rendering library app.util2.ApiClient carries (no caller in the app): it keeps
// what it is made from.
package render;

import options.RenderOptions;

public class LayerRenderer {
    public Object source;
    public RenderOptions options;
    public float scale;
    public RenderFlags flags;
    public boolean cached;

    public static LayerRenderer create(Object source, RenderOptions options, float scale, RenderFlags flags, boolean cached) {
        LayerRenderer r = new LayerRenderer();
        r.source = source;
        r.options = options;
        r.scale = scale;
        r.flags = flags;
        r.cached = cached;
        return r;
    }
}
