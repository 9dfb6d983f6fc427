// Stand-in for Material BottomSheetBehavior's callback list (private in the real class) that
// MultiModeHandler edits directly. Plain.
package sheet;

import android.view.View;
import java.util.ArrayList;

public class BottomSheetBehavior extends com.google.android.material.bottomsheet.BottomSheetBehavior<View> {
    public ArrayList l0 = new ArrayList();
}
