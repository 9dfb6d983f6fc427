// Stands in for Material's navigation menu holder of header, subheader and separator rows (NavigationMenuPresenter internal).
package n4;

import android.view.View;

public class i_2 extends q_2 {
    public i_2(View itemView) {
        super(itemView);
    }
}
