// Stand-in for a transport-runtime lambda holder (the store its work is submitted to): plain.
package app.core;

public class DeferredTask {
    public Object store;
}
