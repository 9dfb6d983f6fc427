// Stands in for Material's navigation menu holder of item rows (NavigationMenuPresenter internal).
package n4;

import android.view.View;

public class p_2 extends q_2 {
    public p_2(View itemView) {
        super(itemView);
    }
}
