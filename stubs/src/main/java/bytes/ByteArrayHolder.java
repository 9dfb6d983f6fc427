// Stand-in for Glide BytesResource: plain, only the members app.data.Dispatcher uses.
package bytes;

public class ByteArrayHolder extends resource.ResourceHandle {
    public ByteArrayHolder(byte[] a0) {}
}
