// Stand-in for play-services-basement's Preconditions.checkArgument under an invented name: plain.
package checks;

public class ViewFinder {
    public static void require(boolean condition, Object message) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }
}
