// Stand-in for Glide Encoder: plain, only the members ResponseDispatcher uses.
package app.cache;

public interface FileEncoder {
    default boolean encodeStreamToFile(Object a0, java.io.File a1, app.cache.EncodeOptions a2) { return false; }
}
