// Stand-in for AndroidX core WindowInsetsCompat internals: plain, only the members MultiModeHandler uses.
package insets;

public class WindowInsetsValue {
}
