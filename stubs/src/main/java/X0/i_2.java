// Stands in for ViewPager2.OnPageChangeCallback under its build name and short member names: a = onPageScrollStateChanged,
// b = onPageScrolled, c = onPageSelected. It is the real callback, so ViewPager2 drives the short names.
package X0;

import androidx.viewpager2.widget.ViewPager2;

public abstract class i_2 extends ViewPager2.OnPageChangeCallback {
    public void a(int state) {
    }

    public void b(int position, float offset, int offsetPixels) {
    }

    public void c(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        b(position, offset, offsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
