// Stand-in for a library-internal type: plain, only the members UrlBuilder uses.
package app.io;

public class DataReaderException extends Exception {
}
