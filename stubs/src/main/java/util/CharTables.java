// Stand-in for protobuf text-format internals: plain, only the members MultiModeHandler uses.
package util;

public class CharTables {
    public static char[] table;
}
