// Stand-in for camera/media-scan internals: plain, only the members FragmentBridge uses.
package camera;

public class ScanCompletedCallback implements android.media.MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedCallback(PhotoFragment fragment, android.net.Uri uri) {}
    public void onScanCompleted(String path, android.net.Uri uri) {}
}
