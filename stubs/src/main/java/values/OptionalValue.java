// Stand-in for protobuf internals: plain, only the members MultiModeHandler uses.
package values;

public class OptionalValue {
    public boolean userProvided;
    public Object value;
    public static Object of(Object a0) { return null; }
    public static Object withDefault(Object a0) { return null; }
}
