// Stand-in for Glide's BitmapPool (R8 name a_2; e = put a bitmap back): plain.
package P1;

import android.graphics.Bitmap;

public interface a_2 {
    void e(Bitmap bitmap);
}
