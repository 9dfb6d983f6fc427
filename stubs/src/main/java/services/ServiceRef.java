// Stand-in for a library-internal type: plain, only the members MultiTypeHandler uses.
package services;

public class ServiceRef {
}
