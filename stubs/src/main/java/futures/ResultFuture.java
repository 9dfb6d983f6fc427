// Stand-in for AndroidX concurrent-futures internals: plain, only the members FragmentBridge uses.
package futures;

public class ResultFuture {
}
