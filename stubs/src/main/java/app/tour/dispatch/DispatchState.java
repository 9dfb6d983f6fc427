// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package app.tour.dispatch;

public class DispatchState {
}
