// Stand-in for Glide's Option.CacheKeyUpdater under its minified name: plain, only the members MultiDispatcher uses.
package E0;

import java.security.MessageDigest;

public interface e_2 {
    default void b(byte[] keyBytes, Object value, MessageDigest digest) {}
}
