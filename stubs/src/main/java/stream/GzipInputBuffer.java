// Stand-in for protobuf/gzip stream internals: plain, only the members MultiModeHandler uses.
package stream;

public class GzipInputBuffer {
    public Object buffer;
    public Object bufferLimit;
    public Object bufferPos;
    public Object bytesConsumed;
    public Object crc;
    public Object source;
}
