// Stand-in for the library's click tracker implementation under the second name app.listeners.ClickDispatcher uses.
package app.tracking;

public class ClickTracker extends Tracker {
}
