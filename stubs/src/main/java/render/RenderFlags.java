// Stand-in for the render flags of the layer-rendering library app.util2.ApiClient carries (no caller in the app).
package render;

public enum RenderFlags {
    plain, scaled, sized
}
