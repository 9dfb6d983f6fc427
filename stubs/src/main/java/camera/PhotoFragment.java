// Stand-in for camera/media-scan internals: plain, only the members FragmentBridge uses.
package camera;

public class PhotoFragment {
    public Object photoUri;
    public Object getContext() { return null; }
}
