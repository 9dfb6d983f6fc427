// Stand-in for AndroidX core compat internals: plain, only the members ActionDispatcher uses.
package app.compat;

public class InsetsCompat {
    public Object controller;
    public Object view;
}
