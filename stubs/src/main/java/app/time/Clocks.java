// Stand-in for datatransport's wall-time clock provider.
package app.time;

public class Clocks {
    public static final Clock SYSTEM = System::currentTimeMillis;
}
