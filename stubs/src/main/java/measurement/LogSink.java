// Stand-in for the measurement SDK's logger (zzfw, its warning channel): plain.
package measurement;

public class LogSink {
    public final LogChannel channel = new LogChannel();
}
