// Stand-in for image picker internals: plain, only the members MultiModeHandler uses.
package picker;

import android.net.Uri;

public class ImagePickerFragment extends androidx.fragment.app.Fragment {
    public androidx.fragment.app.FragmentActivity getHostActivity() { return getActivity(); }
    public void onImagePicked(Uri a0) {}
    public void setPickedImage(Object a0) {}
}
