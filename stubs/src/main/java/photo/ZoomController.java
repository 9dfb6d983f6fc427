// Stand-in for PhotoView zoom internals: plain, only the members MultiModeHandler uses.
package photo;

public class ZoomController {
    public android.graphics.Matrix matrix;
    public float maxScale;
    public float minScale;
    public void applyMatrix() {}
    public float getScale() { return 0; }
}
