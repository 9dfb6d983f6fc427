// Stand-in for transport-backend-cct's CctBackendFactory: plain.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
