// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider under the name the app's copy uses.
package app.state;

public interface SavedStateProvider extends androidx.savedstate.SavedStateRegistry.SavedStateProvider {
}
