// Stand-in for Firebase Performance internals: plain, only the members MultiModeHandler uses.
package counters;

public class TraceCounter {
    public java.util.concurrent.atomic.AtomicLong count;
    public String name;
}
