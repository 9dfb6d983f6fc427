// Stands in for Material's navigation menu row holder (NavigationMenuPresenter internal).
package n4;

import android.view.View;

import app.ui.recycler.RecyclerHolder;

public abstract class q_2 extends RecyclerHolder {
    public q_2(View itemView) {
        super(itemView);
    }
}
