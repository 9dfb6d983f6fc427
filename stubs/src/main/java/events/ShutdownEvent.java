// Stand-in for gRPC's Status: a code and a description.
package events;

public class ShutdownEvent {
    public final Code code;
    public final String description;

    public ShutdownEvent(int value, String description) {
        this.code = new Code(value);
        this.description = description;
    }

    public static class Code {
        public final int value;

        public Code(int value) {
            this.value = value;
        }
    }
}
