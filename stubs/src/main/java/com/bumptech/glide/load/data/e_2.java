// Stand-in for Glide's DataFetcher under its minified name.
package com.bumptech.glide.load.data;

public interface e_2 extends DataFetcher {
}
