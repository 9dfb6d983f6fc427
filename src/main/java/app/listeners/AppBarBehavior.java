/*
 * Declares a final, empty subclass of a Material app bar type.
 */
package app.listeners;

public final class AppBarBehavior extends com.google.android.material.appbar.f_2 {
}
