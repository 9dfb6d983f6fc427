// Stand-in for a Preconditions-style null check helper: plain, only the members MultiModeHandler uses.
package checks;

import settings.SettingsStore;

public class Checks {
    public static void requireNonNull(SettingsStore a0) {}
}
