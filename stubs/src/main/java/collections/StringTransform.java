// Stand-in for kotlin-stdlib's splitToSequence mapping lambda: mode 1 turns an IntRange into that substring.
package collections;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public class StringTransform implements Function1 {
    public final CharSequence text;
    public final int mode;

    public StringTransform(CharSequence text, int mode) {
        this.text = text;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object range) {
        IntRange r = (IntRange) range;
        return text.subSequence(r.getFirst(), r.getLast() + 1).toString();
    }
}
