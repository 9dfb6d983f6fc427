// Stand-in for the bottom-sheet image picker's gallery tile: type 1 = image (uri), 2 = camera, 3 = gallery.
package app.picker;

import android.net.Uri;

public class PhotoTile {
    public final int type;
    public final Uri uri;

    public PhotoTile(int type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }
}
