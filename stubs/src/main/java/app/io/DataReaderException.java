// Stand-in for Glide's ImageHeaderParser EndOfFileException: plain, only the members UrlBuilder uses.
package app.io;

public class DataReaderException extends Exception {
}
