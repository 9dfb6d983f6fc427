// Stand-in for Crashlytics/firebase JSON helper: plain, only the members app.data.Dispatcher uses.
package settings;

public class JsonMaps {
    public static void writeEntries(android.util.JsonWriter a0, java.util.Map a1) { }
}
