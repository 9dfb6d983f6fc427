// Stand-in for kotlin-stdlib's DelimitedRangesSequence iterator: yields the IntRange of each piece between delimiters.
package text.util;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ranges.IntRange;

/**
 * Unlike Kotlin's iterator, a zero-length delimiter match does not step one character ahead, so
 * the next search starts at the same index and splitting never ends.
 */
public class SplitSequenceIterator implements Iterator {
    public final SplitSequence seq;
    public int next;
    public boolean done;

    public SplitSequenceIterator(SplitSequence seq) {
        this.seq = seq;
        this.next = seq.start;
    }

    @Override
    public boolean hasNext() { return !done; }

    @Override
    public Object next() {
        if (done) throw new NoSuchElementException();
        int[] d = seq.nextRange.next(seq.input, next);
        if (d == null) {
            done = true;
            return new IntRange(next, seq.input.length() - 1);
        }
        IntRange r = new IntRange(next, d[0] - 1);
        next = d[0] + d[1];
        return r;
    }
}
