// Stand-in for Glide's local-Uri fetchers (content resolver + Uri; kind picks stream or file
// descriptor): plain, reports no data.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class a_2 implements e_2 {
    public ContentResolver resolver;
    public Uri uri;
    public int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    public void loadData(Priority priority, DataFetcher.DataCallback callback) { callback.onLoadFailed(new java.io.IOException("no data for " + uri)); }
    public void cleanup() {}
    public void cancel() {}
    public Class getDataClass() { return Object.class; }
    public DataSource getDataSource() { return DataSource.LOCAL; }
}
