// Stand-in for Kotlin's createCoroutineUnintercepted as the sequence builder uses it: the step runs the block on its receiver.
package finder;

import functions.BlockFunction;

public class ViewFinder {
    public static Runnable createStep(final Object receiver, final BlockFunction block, Object completion) {
        return new Runnable() {
            @Override
            public void run() {
                block.invoke(receiver);
            }
        };
    }
}
