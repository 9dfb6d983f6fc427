// Stand-in for AndroidX core InputContentInfoCompat internals: plain, only the members FragmentBridge uses.
package inputcontent;

public class InputContentInfoApi25 {
}
