// Stand-in for Firebase Crashlytics internals: plain, only the members MultiTypeHandler uses.
package crashfiles;

public class CrashlyticsFileSource {
    public Object filesDir;
    public Object directory; // TaggedHolder: the marker files' folder
}
