// Stand-in for a library click tracker (the wrapped-click case of app.listeners.ClickDispatcher): plain.
package app.tracking;

public class Tracker {
    public void report(int kind) {
    }
}
