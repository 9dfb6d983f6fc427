// Stand-in for camera/media-scan internals: plain, only the members FragmentBridge uses.
package camera;

public class PhotoFragment extends androidx.fragment.app.Fragment {
    public android.net.Uri photoUri;
}
