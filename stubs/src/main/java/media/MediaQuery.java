// Stand-in for an image picker's MediaStore column query helper: plain, only the members MultiModeHandler uses.
package media;

import androidx.fragment.app.FragmentActivity;

public class MediaQuery {
    public static String queryDataColumn(FragmentActivity a0, Object a1, Object a2, Object a3) { return null; }
}
