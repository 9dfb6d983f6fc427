// Stand-in for Glide's asset/Uri fetcher factory under its minified name: plain, only the members MultiDispatcher uses.
package S1;

import android.content.res.AssetManager;
import android.net.Uri;

public interface a_2 {
    default com.bumptech.glide.load.data.e_2 m(AssetManager assets, String path) { return null; }
    default com.bumptech.glide.load.data.e_2 h(Uri uri) { return null; }
}
