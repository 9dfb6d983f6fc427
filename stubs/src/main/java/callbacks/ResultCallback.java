// Stand-in for a library-internal type: plain, only the members MultiModeHandler uses.
package callbacks;

public class ResultCallback {
    public ResultCallback(int kind) {}
}
