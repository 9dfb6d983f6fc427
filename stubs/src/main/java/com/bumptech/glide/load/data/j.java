// Stand-in for Glide's asset-path fetchers (file descriptor or stream, by kind): plain, reports no data.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class j implements e_2 {
    public AssetManager assets;
    public String path;
    public int kind;

    public j(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    /**
     * Always fails here, whereas Glide opens the asset at path and delivers its data.
     */
    public void loadData(Priority priority, DataFetcher.DataCallback callback) { callback.onLoadFailed(new java.io.IOException("no asset data for " + path)); }
    public void cleanup() {}
    public void cancel() {}
    public Class getDataClass() { return Object.class; }
    public DataSource getDataSource() { return DataSource.LOCAL; }
}
