/*
 * Groups static helpers for ordering and encoding binary values: unsigned lexicographic comparison
 * of byte arrays and ByteStrings, ordering a double against a long, joining a repeated text with a
 * delimiter, and lowercase hex encoding. It also turns a ShutdownEvent response into a DbException
 * carrying its message and mapped error code.
 */
package codec;

import app.data.DbException;
import data.Digester;
import data.ErrorCode;
import app.dispatch2.ApiKeyState;

import com.google.protobuf.ByteString;

import java.security.SecureRandom;
import java.util.Iterator;

import events.ShutdownEvent;
import events.SequenceCompleteListener;

public abstract class ByteUtils {
    public static final SecureRandom random = new SecureRandom();
    public static final Digester digester = new Digester(7);

    /**
     * Returns null once the iterator is exhausted, so a null element and the end look the same.
     */
    public static <T> T nextOrNull(Iterator<T> iterator) {
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * Compares bytes as unsigned values, so (byte)0x80 is 128 and sorts after 0x7F; when one array
     * is a prefix of the other, the shorter sorts first, so {1,2} comes before {1,2,0}.
     */
    public static int compareBytes(byte[] left, byte[] right) {
        int len = Math.min(left.length, right.length);

        for (int i = 0; i < len; ++i) {
            int leftByte = left[i] & 255;
            int rightByte = right[i] & 255;
            if (leftByte < rightByte) {
                return -1;
            }

            if (leftByte > rightByte) {
                return 1;
            }
        }

        return compareInts(left.length, right.length);
    }

    /**
     * Same unsigned, prefix-first order as compareBytes, read through byteAt.
     */
    public static int compareByteStrings(ByteString left, ByteString right) {
        int len = Math.min(left.size(), right.size());

        for (int i = 0; i < len; ++i) {
            int leftByte = left.byteAt(i) & 255;
            int rightByte = right.byteAt(i) & 255;
            if (leftByte < rightByte) {
                return -1;
            }

            if (leftByte > rightByte) {
                return 1;
            }
        }

        return compareInts(left.size(), right.size());
    }

    public static int compareInts(int left, int right) {
        if (left < right) {
            return -1;
        } else {
            return left > right ? 1 : 0;
        }
    }

    public static int compareDoubleToLong(double doubleValue, long longValue) {
        // Long.MIN_VALUE and 2^63 as doubles bound the range: NaN and anything below go first, and
        // anything at or above 2^63 exceeds every long. In range, the cast truncates, so 5.5
        // against 5 ties at the first step and the tie is passed to ApiKeyState.compareExact.
        if (!Double.isNaN(doubleValue) && !(doubleValue < -9.223372036854775808E18)) {
            if (doubleValue >= 9.223372036854775807E18) {
                return 1;
            } else {
                int result = Long.compare((long)doubleValue, longValue);
                if (result == 0) {
                    return ApiKeyState.compareExact(doubleValue, longValue);
                } else {
                    return result;
                }
            }
        } else {
            // NaN and values below the long range sort first
            return -1;
        }
    }

    public static DbException toErrorResponse(ShutdownEvent response) {
        SequenceCompleteListener errorInfo = new SequenceCompleteListener(response);
        String description = errorInfo.getMessage();
        int code = response.code.value;
        // UNKNOWN is passed as the fallback for a code without an entry.
        ErrorCode state = (ErrorCode)ErrorCode.byValue.get(code, ErrorCode.UNKNOWN);
        return new DbException(description, state, errorInfo);
    }

    /**
     * repeatJoin("?", 3, ", ") gives "?, ?, ?"; zero gives an empty builder, and a negative count
     * appends s once because the loop never runs.
     */
    public static StringBuilder repeatJoin(CharSequence s, int times, String delimiter) {
        StringBuilder sb = new StringBuilder();
        if (times == 0) {
            return sb;
        } else {
            sb.append(s);

            for (int i = 1; i < times; ++i) {
                sb.append(delimiter).append(s);
            }

            return sb;
        }
    }

    /**
     * Masking with 255 keeps a negative byte's high nibble in 0 to 15; (byte)0xA5 becomes "a5",
     * since Character.forDigit yields lowercase letters.
     */
    public static String toHex(ByteString bytes) {
        StringBuilder target = new StringBuilder(bytes.size() * 2);

        for (int i = 0; i < bytes.size(); ++i) {
            byte b = bytes.byteAt(i);
            target.append(Character.forDigit((b & 255) >>> 4, 16));
            target.append(Character.forDigit(b & 15, 16));
        }

        return target.toString();
    }
}
