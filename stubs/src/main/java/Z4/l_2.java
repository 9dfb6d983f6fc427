// Stand-in for Firebase Auth's FirebaseUser.
package Z4;

import android.net.Uri;

public abstract class l_2 {
    // getPhotoUrl
    public abstract Uri d();
}
