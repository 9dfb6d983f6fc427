// Stand-in for Firebase Sessions LocalOverrideSettings (manifest metadata): plain, only the members FragmentBridge uses.
package providers;

import duration.Duration;

public interface ValueProvider {
    default Boolean getSessionsEnabled() { return null; }
    default Duration getSessionRestartTimeout() { return null; }
    default Double getSamplingRate() { return null; }
}
