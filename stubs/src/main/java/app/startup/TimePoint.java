// Stand-in for firebase-common/firestore Timestamp: plain, only the members ResponseDispatcher, app.data.Dispatcher use.
package app.startup;

public class TimePoint {
    public TimePoint(Object a0, Object a1) {}
}
