// Stand-in for protobuf's ByteString: an immutable byte sequence.
package com.google.protobuf;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] bytes;

    /**
     * Wraps the array uncopied, unlike protobuf's public factories, which copy it.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] b) { return new ByteString(b.clone()); }

    public int size() { return bytes.length; }

    public boolean isEmpty() { return bytes.length == 0; }

    public byte byteAt(int i) { return bytes[i]; }

    public byte[] toByteArray() { return bytes.clone(); }

    @Override
    public boolean equals(Object o) { return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes); }

    @Override
    public int hashCode() { return Arrays.hashCode(bytes); }
}
