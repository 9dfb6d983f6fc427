// Stand-in for protobuf internals: plain, only the members MultiModeHandler uses.
package values;

public class OptionalValue {
    public boolean userProvided;
    public Object value;

    public OptionalValue(Object value, boolean userProvided) {
        this.value = value;
        this.userProvided = userProvided;
    }

    // A value the user set.
    public static OptionalValue of(Object value) { return new OptionalValue(value, true); }

    // A default value, not set by the user.
    public static OptionalValue withDefault(Object value) { return new OptionalValue(value, false); }
}
