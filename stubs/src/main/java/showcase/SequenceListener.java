// Stand-in for the showcase library's sequence listener; c gets the index of the step just shown.
package showcase;

public interface SequenceListener {
    void c(int position);
}
