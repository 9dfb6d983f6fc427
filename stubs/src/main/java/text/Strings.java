// Stand-in for a string helper of the file-provider code: joins a message and a value.
package text;

public final class Strings {
    public static String concat(String a, Object b) {
        return a + b;
    }
}
