// Stand-in for AndroidX fragment internals (FragmentManager): plain, only the members MultiModeHandler uses.
package fragment;

public class HostActivity {
}
