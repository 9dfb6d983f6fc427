// Stand-in for camera/media-scan internals: plain, only the members FragmentBridge uses.
package camera;

public class ScanCompletedCallback {
    public ScanCompletedCallback(PhotoFragment fragment, android.net.Uri uri) {}
}
