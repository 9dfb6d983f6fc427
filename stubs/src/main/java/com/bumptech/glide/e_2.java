// Stand-in for Glide internals (minified names): plain, only the members MultiTypeHandler uses.
package com.bumptech.glide;

public class e_2 {
}
