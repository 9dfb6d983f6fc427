// Stand-in for a library-internal type: plain, only the members ActionDispatcher uses.
package app.supply;

public interface ResultSupplier {
    default Object buildResult() { return null; }
}
