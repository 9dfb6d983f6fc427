// Stand-in for firebase-components Preconditions for provided dependencies: plain, only the members MultiTypeHandler uses.
package checks;

import services.ServiceRef;

public class ProvisionChecks {
    public static void requireProvided(ServiceRef a0) {}
}
