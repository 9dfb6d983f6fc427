// Stand-in for Google datatransport internals: plain, only the members MultiModeHandler uses.
package transport;

public class Event {
    public Object payload;
    public Priority priority;
    public Event(Object payload, Priority priority, Object context) { this.payload = payload; this.priority = priority; }
}
