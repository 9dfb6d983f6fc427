// Stand-in for minified static helpers that R8 placed under Glide's package: a null check (d) and emoji2's metadata loader callback.
package com.bumptech.glide;

public class e_2 {
    public static void d(Object value, String message) { if (value == null) throw new NullPointerException(message); }
    // emoji2's MetadataRepoLoaderCallback under this name (RunnableDispatcher 11): m = loaded, l = failed
    public Object loaded;
    public Throwable failure;
    public void m(Object metadata) { loaded = metadata; }
    public void l(Throwable error) { failure = error; }
}
