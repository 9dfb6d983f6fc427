// Stand-in for kotlinx coroutines Flow: plain, only the members FragmentBridge uses.
package flow;

public class Flow {
}
