// Stand-in for Kotlin's sequence-builder iterator (SequenceBuilderIterator): holds the next step to run.
package sequence;

public class BlockResult {
    public Runnable step;
}
