// Stand-in for a library row of values printed by TaggedHolder kind 21 (entries 0..8): plain.
package text;

import java.util.Arrays;

public class TextBuffer {
    public final Object[] entries = new Object[9];

    @Override
    public String toString() {
        return Arrays.toString(entries);
    }
}
