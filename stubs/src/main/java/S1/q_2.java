// Stand-in for Glide's ModelLoader under its minified name.
package S1;

public class q_2 {
}
