// Stand-in for Firestore's local.IndexBackfiller (persistence, run interval): plain.
package app.local;

public class BackfillTask {
    public static long interval = 60000;
    public LocalDatabase persistence;
}
