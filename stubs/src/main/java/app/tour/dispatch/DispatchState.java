// Stand-in for the shared state object of MultiDispatcher's int-built roles: plain, only the members MultiDispatcher uses.
package app.tour.dispatch;

public class DispatchState {
}
