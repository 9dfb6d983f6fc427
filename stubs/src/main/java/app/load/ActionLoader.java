// Stand-in for a library-internal type: plain, only the members UrlBuilder uses.
package app.load;

public class ActionLoader {
}
