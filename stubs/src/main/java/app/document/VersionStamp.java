// Stand-in for Firestore's model.SnapshotVersion: plain, a time in microseconds (NONE = 0).
package app.document;

public class VersionStamp {
    public static final VersionStamp NONE = new VersionStamp(0);
    public final long micros;

    public VersionStamp(long micros) {
        this.micros = micros;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VersionStamp && ((VersionStamp) o).micros == micros;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(micros);
    }
}
