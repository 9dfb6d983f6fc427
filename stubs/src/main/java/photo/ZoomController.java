// Stand-in for PhotoView zoom internals: plain, only the members MultiModeHandler uses.
package photo;

public class ZoomController {
    public Object matrix;
    public Object maxScale;
    public Object minScale;
    public void applyMatrix() {}
    public Object getScale() { return null; }
}
