// Stand-in for Google datatransport internals: plain, only the members MultiModeHandler uses.
package transport;

public class Priority {
    public static Priority DEFAULT;
}
