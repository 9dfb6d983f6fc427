// Stand-in for image picker internals: plain, only the members MultiModeHandler uses.
package picker;

import android.net.Uri;

public class ImagePickerFragment {
    public Object getHostActivity() { return null; }
    public void onImagePicked(Uri a0) {}
    public void setPickedImage(Object a0) {}
}
