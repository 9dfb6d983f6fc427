/*
 * Handles network responses and map info windows for several screens, choosing the behaviour by
 * the kind given at construction and casting target to the matching screen. For kind 0 a response
 * fills the shared place record and then always starts the intro load, even if parsing fails. For
 * kind 4 each parsed course is added to allItems, then the requesting flag is always cleared and
 * the filters reapplied. Errors are logged; then kind 0 hides progress and kind 4 shows the empty
 * text. getInfoContents builds a popup with the marker's title and snippet.
 */
package app.detail.overview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.jalmetra.api.ApiResponseHandler;
import app.tour.TravelCourseFragment;
import app.util.AppUtils;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;
import errors.ErrorInfo;
import network.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0: detailCommon1 of the detail screen into DetailActivity.tourInfo, then the intro request.
 * Kind 4: the travel courses (content type 25) of TravelCourseFragment. Kinds 6 (NearActivity) and
 * 8 (SearchActivity) are map info windows.
 */
public final class TaggedDispatcher implements ResponseListener, K3.b_2 {
    public final int kind;
    public final Object target;

    public TaggedDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (kind) {
            case 0: {
                DetailOverviewFragment fragment = (DetailOverviewFragment) target;
                try {
                    // Only the first item is read. An empty array makes getJSONObject throw, which
                    // the catch prints before the finally step runs.
                    JSONObject item = ApiResponseHandler.items(response).getJSONObject(0);
                    app.timeago.Forecast tourInfo = ((DetailActivity) fragment.context).tourInfo;
                    // summary becomes null when overview is absent, while optString never yields
                    // null for a missing telname, homepage or zipcode. tel and addr1 overwrite
                    // only when present, so earlier values survive.
                    tourInfo.summary = item.has("overview") ? item.getString("overview") : null;
                    tourInfo.telName = item.optString("telname");
                    tourInfo.homepage = item.optString("homepage");
                    tourInfo.zipCode = item.optString("zipcode");
                    if (item.has("tel")) {
                        tourInfo.icon = item.getString("tel");
                    }
                    if (item.has("addr1")) {
                        tourInfo.address = item.getString("addr1");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // In finally so the intro request runs whether or not this parse succeeded.
                    fragment.loadDetailIntro();
                }
                break;
            }
            case 4: {
                TravelCourseFragment fragment = (TravelCourseFragment) target;
                try {
                    fragment.jsonItems = ApiResponseHandler.items(response);
                    // A JSONException stops the loop; courses added before it stay in allItems and
                    // are still filtered.
                    for (int i = 0; i < fragment.jsonItems.length(); i++) {
                        fragment.detailJson = fragment.jsonItems.getJSONObject(i);
                        fragment.allItems.add(ApiResponseHandler.tour(fragment.detailJson));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    fragment.requesting = false;
                    fragment.hideLoading();
                    fragment.applyFilters();
                }
                break;
            }
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
        switch (kind) {
            case 0:
                ((DetailOverviewFragment) target).hideProgress();
                break;
            case 4: {
                TravelCourseFragment fragment = (TravelCourseFragment) target;
                fragment.requesting = false;
                fragment.hideLoading();
                // On error the loading layout is hidden and the empty text is shown in its place.
                fragment.binding.layout.setVisibility(View.GONE);
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /** Kind 6 shows title and address in the bold layout; kind 8 adds the loaded place image. */
    @Override
    public View getInfoContents(M3.c_2 marker) {
        View view;
        if (kind == 6) {
            view = ((NearActivity) target).getLayoutInflater().inflate(R.layout.popup_window_bold, null);
        } else {
            SearchActivity activity = (SearchActivity) target;
            view = activity.getLayoutInflater().inflate(R.layout.popup_window, null);
            ImageView image = view.findViewById(R.id.CY_popup_image);
            Drawable drawable = activity.placeholderImage;
            // Without a loaded placeholderImage the image view is hidden rather than left blank.
            if (drawable != null) {
                image.setImageDrawable(drawable);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        ((TextView) view.findViewById(R.id.CY_popup_title)).setText(marker.getTitle());
        ((TextView) view.findViewById(R.id.CY_popup_subtitle)).setText(marker.getSnippet());
        return view;
    }
}
