// Stand-in for a minified kotlin time helper (int + unit -> duration value) that the code names
// CameraUpdateFactory: only the member FragmentBridge uses.
package timing;

import duration.DurationUnit;

public class CameraUpdateFactory {
    // The duration in milliseconds.
    public static long toDuration(int value, DurationUnit unit) { return value * unit.millis; }
}
