// Stand-in for Glide Key/Option.CacheKeyUpdater: plain, only the members ResponseDispatcher uses.
package app.cache;

public interface DigestUpdater {
    default void updateDigest(byte[] a0, Object a1, java.security.MessageDigest a2) { }
}
