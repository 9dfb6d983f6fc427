// Stand-in for Firebase Crashlytics internals: plain, only the members MultiTypeHandler uses.
package crashreport;

public class ExceptionWriter {
}
