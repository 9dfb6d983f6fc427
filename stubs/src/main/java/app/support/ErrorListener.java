// ResponseDispatcher's name for the networking library's error listener (stand-in errors.ErrorListener).
package app.support;

public interface ErrorListener extends errors.ErrorListener {
}
