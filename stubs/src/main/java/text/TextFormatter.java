// Stand-in for protobuf text-format internals: plain, only the members MultiModeHandler uses.
package text;

public class TextFormatter {
    public static int ordinalOf(Object value) { return value instanceof Enum ? ((Enum) value).ordinal() : -1; }
    // TaggedHolder kind 21: a builder that goes on from the text so far
    public static StringBuilder startBlock(String text) { return new StringBuilder(text); }
    public static StringBuilder endBlock(String text, String end) { return new StringBuilder(text).append(end); }
}
