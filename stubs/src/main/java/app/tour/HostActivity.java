// Stand-in for a library-internal type: plain, only the members MultiModeHandler uses.
package app.tour;

public class HostActivity {
}
