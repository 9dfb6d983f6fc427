// Stand-in for Glide's MultiModelLoaderFactory under its minified name.
package S1;

public class x_2 {
}
