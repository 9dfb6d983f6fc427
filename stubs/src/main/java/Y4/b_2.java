// Stand-in for firebase-appcheck-interop InteropAppCheckTokenProvider: plain, only the members CallbackAdapter uses.
package Y4;

public class b_2 {
    public b_2(android.content.Context a0) {}
}
