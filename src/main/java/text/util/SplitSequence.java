/*
 * Describes a lazy split of a character sequence, holding the input, the start and end values and
 * a RangeFinder that locates each next range. Iteration is delegated entirely to
 * SplitSequenceIterator, which receives this whole object. Each iterator() call builds a new
 * iterator.
 */
package text.util;

import functions.RangeFinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class SplitSequence implements Sequence {
    public final int end;
    public final RangeFinder nextRange;
    public final CharSequence input;
    public final int start;

    public SplitSequence(CharSequence input, int start, int end, RangeFinder nextRange) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.start = start;
        this.end = end;
        this.nextRange = nextRange;
    }

    @Override
    public final Iterator iterator() {
        return new SplitSequenceIterator(this);
    }
}
