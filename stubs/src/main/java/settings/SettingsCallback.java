// Stand-in for a Crashlytics JSON-writing callback: plain, only the members app.data.Dispatcher uses.
package settings;

public interface SettingsCallback {
    default void writeParams(android.util.JsonWriter a0) throws java.io.IOException { }
}
