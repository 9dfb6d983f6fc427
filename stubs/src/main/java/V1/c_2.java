// Stand-in for Glide BitmapDrawableResource/transformation: plain, only the members app.store.sqlite.Dispatcher uses.
package V1;

public class c_2 {
    public c_2(P1.a_2 a0, android.graphics.Bitmap a1) {}
}
