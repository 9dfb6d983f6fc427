// Stand-in for the measurement SDK's event interceptor interface: plain.
package measurement;

import android.os.Bundle;

public interface TaskListener {
    void logEvent(String origin, String name, Bundle params, long timestamp);
}
