// Stand-in for a library-internal type: plain, only the members MultiDispatcher uses.
package M1;

public interface f_2 {
    default void close() {}
}
