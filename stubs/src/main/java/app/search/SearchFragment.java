// Stand-in for a multi-field holder (Material transform set parts / Firestore GrpcCallProvider): plain, only the members ActionDispatcher uses.
package app.search;

public class SearchFragment {
    // DispatchCompleteListener: Firestore's GrpcCallProvider under this name (channel task, queue)
    public Object pending, queue;
    public Object controller;
    public Object first;
    public Object fourth;
    public Object matrixA;
    public Object matrixB;
    public Object second;
    public Object third;
}
