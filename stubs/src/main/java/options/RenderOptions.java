// Stand-in for the render options of the layer-rendering library app.util2.ApiClient carries (no caller in the app).
package options;

public class RenderOptions {
}
