// Stand-in for AndroidX core InputContentInfoCompat internals: plain, only the members FragmentBridge uses.
package inputcontent;

public class InputContentInfoApi25 {
    public InputContentInfoApi25(android.net.Uri uri, android.content.ClipDescription description, android.net.Uri linkUri) {}
}
