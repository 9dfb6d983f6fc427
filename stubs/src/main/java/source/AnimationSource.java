// Stand-in for an animation source of the layer-rendering library app.util2.ApiClient carries (no caller in the app).
package source;

public interface AnimationSource {
}
