// ResponseDispatcher's name for the Timestamp stand-in app.startup.TimePoint.
package app.time;

public class TimePoint extends app.startup.TimePoint {
    public TimePoint(Object a0, Object a1) { super(a0, a1); }
}
