// Stand-in for a closeable resource callback (ContentProviderClient release / ProfileInstaller result) under its minified name: plain, only the members MultiDispatcher uses.
package M1;

public interface f_2 {
    default void close() {}
}
