// Stand-in for AndroidX fragment/navigation internals: plain, only the members MultiModeHandler uses.
package nav;

public class FragmentEntry {
}
