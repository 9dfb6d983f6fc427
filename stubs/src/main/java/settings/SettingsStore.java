// Stand-in for Firebase Crashlytics settings: plain, only the members MultiModeHandler uses.
package settings;

public class SettingsStore {
}
