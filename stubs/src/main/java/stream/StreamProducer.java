// Stand-in for protobuf/gzip stream internals: plain, only the members MultiModeHandler uses.
package stream;

import java.io.InputStream;

public interface StreamProducer {
    default InputStream next() { return null; }
}
