// Stand-in for protobuf/gzip stream internals: plain, only the members MultiModeHandler uses.
package stream;

public class GzipInputBuffer {
    public byte[] buffer;
    public int bufferLimit;
    public int bufferPos;
    public int bytesConsumed;
    public java.util.zip.CRC32 crc;
    public GzipInputBuffer.Source source;
    public static class Source { public int readableBytes; public int readUnsignedByte() { return 0; } public void readBytes(int offset, int length, byte[] dest) {} }
}
