// Stand-in for Firestore's Logger level check: level 1 debug, 2 warn, 3 none; the index is 0..2 and debug stays off.
package logging;

public class TextFormatter {
    public static int levelIndex(int level) {
        return level - 1;
    }
}
