// Stand-in for Material/graphics transform internals: plain, only the members ActionDispatcher uses.
package app.transform;

public class ViewMatrix {
}
