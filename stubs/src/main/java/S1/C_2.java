// Stand-in for Glide's MediaStore thumbnail query under its minified name: plain, only the members MultiDispatcher uses.
package S1;

import android.database.Cursor;
import android.net.Uri;

public interface C_2 {
    default Cursor k(Uri uri, String[] projection, String[] selectionArgs) { return null; }
}
