// Stand-in for a Crashlytics lambda holder (its CrashlyticsController): plain.
package app.dispatch2;

public class ControllerHolder {
    public Object controller;
}
