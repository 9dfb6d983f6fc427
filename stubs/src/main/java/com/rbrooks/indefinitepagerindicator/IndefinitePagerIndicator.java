// Stand-in for IndefinitePagerIndicator (JitPack only): one dot per item of the attached list or
// pager, the dot of the first visible item or current page drawn dark.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class IndefinitePagerIndicator extends View {
    public RecyclerView recyclerView;
    public ViewPager viewPager;
    public int selected;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndefinitePagerIndicator(Context context) { super(context); }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public void attachToRecyclerView(RecyclerView list) {
        recyclerView = list;
        selected = 0;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                    int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                    if (first >= 0 && first != selected) { selected = first; invalidate(); }
                }
            }
        });
        invalidate();
    }

    public void attachToViewPager(ViewPager pager) {
        viewPager = pager;
        selected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { selected = position; invalidate(); }
        });
        invalidate();
    }

    public int getItemCount() {
        if (viewPager != null) return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemCount();
        // Every item gets a dot sized from the view height (height 40 gives radius 10, centres 40
        // apart), whereas the library shows a limited window of dots with shrinking edges and
        // takes dot sizes and colours from its attributes.
        float r = getHeight() / 4f, step = r * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * step, getHeight() / 2f, r, paint);
        }
    }
}
