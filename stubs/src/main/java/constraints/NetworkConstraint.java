// Stand-in for WorkManager constraint controllers: plain, only the members MultiTypeHandler uses.
package constraints;

public class NetworkConstraint {
}
