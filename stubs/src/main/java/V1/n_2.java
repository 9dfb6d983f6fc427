// Stand-in for Glide's Downsampler.DecodeCallbacks (R8 name n_2: h = bounds obtained, j = decode complete): plain.
package V1;

import android.graphics.Bitmap;

import java.io.IOException;

public interface n_2 {
    void h();

    void j(P1.a_2 pool, Bitmap bitmap) throws IOException;
}
