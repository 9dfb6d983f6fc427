// Stand-in for Glide internals (minified names): plain, only the members MultiTypeHandler uses.
package com.bumptech.glide;

public class e_2 {
    public static void d(Object value, String message) { if (value == null) throw new NullPointerException(message); }
}
