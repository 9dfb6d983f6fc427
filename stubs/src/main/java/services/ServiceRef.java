// Stand-in for a dependency-injection Provider (firebase-components Lazy/Provider): plain, only the members MultiTypeHandler uses.
package services;

public class ServiceRef {
    public Object get() { return null; }
}
