// Stand-in for interface implemented by app.data.Dispatcher: onClick(View) returning boolean → androidx.core AccessibilityVie: plain, only the members app.data.Dispatcher uses.
package listener;

public interface TokenListener {
    default boolean onClick(android.view.View a0) { return false; }
}
