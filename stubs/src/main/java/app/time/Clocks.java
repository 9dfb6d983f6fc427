// Stand-in for Firebase Performance clock: plain, only the members UrlBuilder uses.
package app.time;

public class Clocks {
    public static Object SYSTEM;
}
