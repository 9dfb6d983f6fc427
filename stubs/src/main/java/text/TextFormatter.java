// Stand-in for protobuf text-format internals: plain, only the members MultiModeHandler uses.
package text;

public class TextFormatter {
    public static Object ordinalOf(Object a0) { return null; }
}
