// Stand-in for Glide internals (minified names): plain, only the members MultiDispatcher uses.
package com.bumptech.glide.load.data;

public class j {
}
