// Stand-in for Glide internals (minified names): plain, only the members MultiDispatcher, UrlBuilder uses.
package com.bumptech.glide.load.data;

public class a_2 {
}
