// Stand-in for Firebase App Check internals: plain, only the members FragmentBridge uses.
package appcheck;

public class AppCheck {
}
