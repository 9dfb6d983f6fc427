// Stand-in for the image picker's selection listener.
package picker;

import android.net.Uri;

public interface ImageSelectedListener {
    void launchCrop(Uri uri);
}
