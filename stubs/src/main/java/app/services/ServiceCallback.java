// Stand-in for Play services measurement internals: plain, only the members ActionDispatcher uses.
package app.services;

import android.os.Bundle;

public class ServiceCallback {
    public void logEventInternal(String a0, String a1, Bundle a2, boolean a3, boolean a4, long a5) {}
}
