// Stand-in for Firebase Auth's user implementation: b = the user's profile record.
package a5;

import android.net.Uri;

public class d_2 extends Z4.l_2 {
    public final B_2 b;

    public d_2(B_2 profile) {
        this.b = profile;
    }

    @Override
    public Uri d() {
        return b.photoUrl == null ? null : Uri.parse(b.photoUrl);
    }
}
