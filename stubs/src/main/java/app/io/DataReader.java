// Stand-in for Glide's ImageHeaderParser Reader: plain, only the members UrlBuilder uses.
package app.io;

public interface DataReader {
    default long skipBytes(long amount) { return 0; }
    default int readUnsignedShort() throws DataReaderException { return 0; }
    default short readUnsignedByte() throws DataReaderException { return 0; }
}
