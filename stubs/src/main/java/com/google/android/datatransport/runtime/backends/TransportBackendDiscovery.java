// Stand-in for transport-runtime's TransportBackendDiscovery service (its manifest metadata names the backends).
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery {
}
