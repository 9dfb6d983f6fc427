package app.detail;

import android.content.Context;
import app.detail.overview.DetailOverviewFragment;
import java.util.List;
import org.json.JSONObject;

/**
 * ResponseDispatcher's names for the static accessors of the detail overview page
 * (DetailOverviewFragment); each forwards to the accessor it stands for.
 */
public final class DetailInfoFragment {
    public static JSONObject getItemJson(DetailOverviewFragment f) { return DetailOverviewFragment.introJsonOf(f); }
    public static Context getHostActivity(DetailOverviewFragment f) { return DetailOverviewFragment.contextOf(f); }
    public static List<String> getTypeIds(DetailOverviewFragment f) { return DetailOverviewFragment.typeIdsOf(f); }
    public static void showDetail(DetailOverviewFragment f) { DetailOverviewFragment.refreshViews(f); }
}
