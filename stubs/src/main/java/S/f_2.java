// Stand-in for androidx.core ContentInfoCompat.Compat under its minified name: plain, only the members MultiDispatcher uses.
package S;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    default ClipData a() { return null; }
    default int d() { return 0; }
    default ContentInfo e() { return null; }
    default int i() { return 0; }
}
