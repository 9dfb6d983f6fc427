// Stand-in for AndroidX core compat internals: plain, only the members ActionDispatcher uses.
package app.compat;

public class InsetsCompat {
    public android.view.WindowInsetsController controller;
    public android.view.View view;
    public InsetsCompat(android.view.View view, int kind) { this.view = view; }
}
