// Stand-in for AndroidX concurrent-futures internals: plain, only the members MultiModeHandler uses.
package futures;

public interface CompleterAttacher {
    default Object handle(Completer completer) { return null; }
}
