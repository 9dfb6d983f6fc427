// Stand-in for androidx.core InputContentInfoCompat's pre-API-25 holder (content uri, description,
// link uri) under the name FragmentBridge uses for it.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class MapController {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public MapController(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
