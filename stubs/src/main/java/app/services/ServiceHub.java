// Stand-in for Play services measurement internals: plain, only the members ActionDispatcher uses.
package app.services;

public class ServiceHub {
    public android.content.Context context;
    public ServiceHub.Logger logger;
    public static void ensureInitialized(Logger a0) {}
    // Stand-in for the measurement logger with its warn and error channels.
    public static class Logger { public Channel warnLog = new Channel(), errorLog = new Channel(); }
    public static class Channel {
        public void warn(String message) { android.util.Log.w("ServiceHub", message); }
        public void error(String message, Object detail) { android.util.Log.e("ServiceHub", message + " " + detail); }
    }
}
