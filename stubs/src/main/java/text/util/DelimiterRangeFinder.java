// Stand-in for kotlin-stdlib's rangesDelimitedBy lambda: finds the first of the delimiters at or after an index.
package text.util;

import functions.RangeFinder;
import java.util.List;

/**
 * Case is ignored by lowercasing whole strings, not by Kotlin's per-character region compare, so
 * lowercasing that changes length can shift the indexes found.
 */
public class DelimiterRangeFinder implements RangeFinder {
    public final List delimiters;
    public final boolean ignoreCase;

    public DelimiterRangeFinder(List delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public int[] next(CharSequence input, int start) {
        String s = ignoreCase ? input.toString().toLowerCase() : input.toString();
        int[] best = null;
        for (Object d : delimiters) {
            String del = ignoreCase ? ((String) d).toLowerCase() : (String) d;
            int i = s.indexOf(del, start);
            if (i >= 0 && (best == null || i < best[0])) best = new int[]{i, del.length()};
        }
        return best;
    }
}
