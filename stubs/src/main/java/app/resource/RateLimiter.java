// Stand-in for Glide resource provider internals: plain, only the members ActionDispatcher uses.
package app.resource;

public class RateLimiter {
    public final long intervalMillis;
    public RateLimiter(long intervalMillis) { this.intervalMillis = intervalMillis; }
}
