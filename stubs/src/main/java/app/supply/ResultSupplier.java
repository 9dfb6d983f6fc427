// Stand-in for a builder supplier (Material transform set): plain, only the members ActionDispatcher uses.
package app.supply;

public interface ResultSupplier {
    default Object buildResult() { return null; }
}
