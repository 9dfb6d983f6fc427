// Stand-in for Glide internals (minified names): plain, only the members MultiTypeHandler uses.
package com.bumptech.glide;

import android.util.Pair;

public class d_2 {
    public static void M(Object a0, String a1, Pair a2, Pair a3, Pair a4, Pair a5, Pair a6) {}
    public static void M(Object a0, String a1, Pair a2, Pair a3, Pair a4, Pair a5, Pair a6, Pair a7) {}
}
