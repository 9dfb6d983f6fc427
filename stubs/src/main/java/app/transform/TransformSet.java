// Stand-in for Material/graphics transform internals: plain, only the members ActionDispatcher uses.
package app.transform;

public class TransformSet {
    public TransformSet(Transform first, Transform second, Transform third, Transform fourth, Projection projection, ViewMatrix matrix, Object controller) {}
}
