/*
 * Wraps a protobuf ByteString as a value with content-based equality and hash code, ordering
 * delegated to ByteUtils.compareByteStrings, and a hex rendering in toString.
 */
package app.data;

import codec.ByteUtils;

import com.google.protobuf.ByteString;

public final class Blob implements Comparable {
    public final ByteString bytes;

    public Blob(ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast means comparing against anything but a Blob throws ClassCastException.
        Blob blob = (Blob) obj;
        return ByteUtils.compareByteStrings(this.bytes, blob.bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Blob) {
            return this.bytes.equals(((Blob) obj).bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bytes.hashCode();
    }

    @Override
    public final String toString() {
        return "Blob { bytes=" + ByteUtils.toHex(this.bytes) + " }";
    }
}
