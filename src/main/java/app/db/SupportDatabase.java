/*
 * Closeable database exposing its handle and a write-ahead logging switch.
 */
package app.db;

import java.io.Closeable;

import database.DatabaseHandle;

public interface SupportDatabase extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    DatabaseHandle getDatabase();
}
