// Stand-in for protobuf/gzip stream internals: plain, only the members MultiModeHandler uses.
package stream;

public class EnumNames {
    public static String nameOf(Object value) { return String.valueOf(value); }
}
