// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package E0;

import java.security.MessageDigest;

public interface e_2 {
    default void b(byte[] keyBytes, Object value, MessageDigest digest) {}
}
