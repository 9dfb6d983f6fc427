// Stand-in for emoji2's MetadataListReader: plain, the buffer of the font's emoji metadata table.
package metadata;

import java.nio.ByteBuffer;

public class MetadataListReader {
    public static ByteBuffer read(ByteBuffer buffer) {
        return buffer.duplicate();
    }
}
