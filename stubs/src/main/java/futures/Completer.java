// Stand-in for AndroidX concurrent-futures internals: plain, only the members MultiModeHandler uses.
package futures;

public class Completer {
}
