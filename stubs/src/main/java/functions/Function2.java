// Stand-in for kotlin function types: plain, only the members FragmentBridge uses.
package functions;

public class Function2 {
}
