// Stand-in for Glide model-loader internals: plain, only the members UrlBuilder uses.
package app.loader;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface DetailViewHolder {
    default DataFetcher openDataSource(Uri uri) { return null; }
}
