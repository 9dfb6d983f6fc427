/*
 * Holds three long clock readings as an immutable value; equality and hashing use all three
 * fields, so two instances with the same readings are interchangeable as keys in sets and maps.
 */
package app.startup;

import app.text.TextBuilders;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartupTime) {
            StartupTime other = (StartupTime) o;
            return epochMillis == other.epochMillis
                    && elapsedRealtime == other.elapsedRealtime
                    && uptimeMillis == other.uptimeMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its halves, so 1L<<32 becomes (1L<<32 | 1) cast
        // to int, which is 1; the three results are mixed with the 1000003 multiplier in field
        // order, matching equals.
        return ((((int) (epochMillis ^ (epochMillis >>> 32)) ^ 1000003) * 1000003
                ^ (int) (elapsedRealtime ^ (elapsedRealtime >>> 32))) * 1000003)
                ^ (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndBuild(new StringBuilder("StartupTime{epochMillis=").append(epochMillis)
                .append(", elapsedRealtime=").append(elapsedRealtime)
                .append(", uptimeMillis="), uptimeMillis, "}");
    }
}
