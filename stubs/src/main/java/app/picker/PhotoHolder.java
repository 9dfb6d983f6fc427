// Stand-in for the bottom-sheet image picker's gallery tile holder.
package app.picker;

import android.view.View;

import app.ui.recycler.RecyclerHolder;
import gun0912.tedbottompicker.view.TedSquareFrameLayout;
import gun0912.tedbottompicker.view.TedSquareImageView;

public class PhotoHolder extends RecyclerHolder {
    public TedSquareFrameLayout frame;
    public TedSquareImageView thumbnail;

    public PhotoHolder(View itemView) {
        super(itemView);
    }
}
