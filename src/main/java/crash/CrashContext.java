package crash;

import android.view.View;

/** View binding of my_page.MyPageActivity's layout (activity_my_places), filled field by field. */
public final class CrashContext {
    public View adContainer, detailButton, detailLayout, mapView, firstTabList, secondTabList;
    public View tabLayout, emptyText, tourName;
}
