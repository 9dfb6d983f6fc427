// Stand-in for the kotlin-stdlib lambda type DelimitedRangesSequence takes: from a start index, the next
// delimiter as {index, length}, or null when none is left.
package functions;

public interface RangeFinder {
    int[] next(CharSequence input, int start);
}
