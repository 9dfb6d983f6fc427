// Stand-in for Material's CarouselLayoutManager (material 1.8+, not served): plain.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int keylineRefreshes;

    public void refreshKeylineState() {
        keylineRefreshes++;
    }
}
