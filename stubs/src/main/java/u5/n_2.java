// Stand-in for Firebase Dynamic Links' ShortDynamicLink: a = the link.
package u5;

import android.net.Uri;

public class n_2 {
    public final Uri a;

    public n_2(Uri link) {
        this.a = link;
    }
}
