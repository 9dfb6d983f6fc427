// Stand-in for kotlin-stdlib's TransformingSequence (internal there): maps each element of a sequence.
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class TransformSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public TransformSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator it = source.iterator();
        return new Iterator() {
            public boolean hasNext() { return it.hasNext(); }
            public Object next() { return transform.invoke(it.next()); }
        };
    }
}
