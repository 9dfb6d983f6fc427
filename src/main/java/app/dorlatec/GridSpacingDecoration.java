/*
 * Spaces the cells of the three-column photo grid by setting offsets from the holder's
 * getPosition(). Positions 0 to 2 form the top row and get no top gap, while 3 to 5 get a 2 px top
 * gap. The first two columns get a 2 px right gap and the third gets none, so only inner edges are
 * spaced. A null holder or any other position keeps the offsets unchanged.
 */
package app.dorlatec;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import app.ui.recycler.RecyclerHolder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends ItemDecoration {

	@Override
	public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
		RecyclerHolder vh = (RecyclerHolder) parent.getChildViewHolder(view);

		int difType = vh != null ? vh.getPosition() : -1;
		switch (difType) {
			case 0:
				rect.top = 0;
				rect.left = 0;
				rect.right = 2;
				return;
			case 1:
				rect.top = 0;
				rect.left = 0;
				rect.right = 2;
				return;
			case 2:
				rect.top = 0;
				rect.left = 0;
				rect.right = 0;
				return;
			case 3:
				rect.top = 2;
				rect.left = 0;
				rect.right = 2;
				return;
			case 4:
				rect.top = 2;
				rect.left = 0;
				rect.right = 2;
				return;
			case 5:
				rect.top = 2;
				rect.left = 0;
				rect.right = 0;
				return;
			default:
		}
	}
}
