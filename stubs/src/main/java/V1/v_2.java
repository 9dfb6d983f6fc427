// Stand-in for Glide's RecyclableBufferedInputStream (R8 name v_2: a = buffer, c = mark limit): plain.
package V1;

public class v_2 {
    public byte[] a = new byte[65536];
    public int c;
}
