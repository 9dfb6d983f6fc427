// Stand-in for Glide's ModelLoaderFactory under its minified name: plain, only the members MultiDispatcher uses.
package S1;

public interface r_2 {
    default q_2 r(x_2 factory) { return null; }
}
