// Stand-in for Firebase Performance internals: plain, only the members MultiModeHandler uses.
package counters;

public class TraceCounter {
    public Object count;
    public Object name;
}
