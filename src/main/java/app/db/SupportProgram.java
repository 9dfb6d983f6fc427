/*
 * Closeable statement that binds null, long, double, string or blob values by parameter index.
 */
package app.db;

import java.io.Closeable;

public interface SupportProgram extends Closeable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
