/*
 * Turns the festival search response into HomeActivity's festival list, keeping festivals whose
 * end date is not before the stored today string. Then done refreshes the filtered lists, clears
 * the pending flag and checks the tutorial, and it runs after success, a parse failure or a
 * request error alike. The three-argument constructor supplies the target and date that onResponse
 * reads; the two-argument one only records a kind and a flag.
 */
package app.dispatch2;

import app.jalmetra.api.ApiResponseHandler;
import app.timeago.Forecast;
import app.util.AppUtils;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import errors.ErrorInfo;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 6: the searchFestival response of HomeActivity; festivals that end on or after today
 * (yyyyMMdd) go to festivalItems. Other kinds only hold a key and a value (TaggedHolder.store).
 */
public final class ValueHolder implements ResponseListener {
    public final int kind;
    public Object target;
    public String today;
    public Object key;
    public Object value;
    public boolean flag;
    // Firestore IndexBackfiller.Scheduler (DispatchRunnable 3: the queue it reschedules on); a scheduled API task
    // handle (RunnableDispatcher 15: task, cancel())
    public Object scheduler, task;
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /**
     * Leaves target and today null, so only holders built by the other constructor can take a
     * response.
     */
    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public ValueHolder(int kind, Object target, String today) {
        this.kind = kind;
        this.target = target;
        this.today = today;
    }

    @Override
    public void onResponse(JSONObject response) {
        HomeActivity activity = (HomeActivity) target;
        try {
            JSONArray items = ApiResponseHandler.items(response);
            for (int i = 0; i < items.length(); i++) {
                JSONObject o = items.getJSONObject(i);
                // Both dates are yyyyMMdd digits, so integer order is date order; a festival
                // ending today passes because only a strictly later today skips it.
                if (!o.has("eventenddate") || Integer.parseInt(today) > Integer.parseInt(o.getString("eventenddate"))) {
                    continue;
                }
                // contentid, contenttypeid and eventenddate are read with getInt or getString, so
                // an item lacking one throws, stops the loop and keeps the festivals already
                // added.
                Forecast festival = new Forecast(o.getInt("contentid"), o.getInt("contenttypeid"), o.optInt("areacode"),
                        o.optInt("sigungucode"), o.optInt("dist"), o.optInt("readcount"), o.optDouble("mapy", 0.0),
                        o.optDouble("mapx", 0.0), o.optString("cat2"), o.optString("cat3"), o.optString("title"),
                        o.optString("addr1"), o.optString("eventstartdate"), o.getString("eventenddate"),
                        o.optString("modifiedtime"), o.optString("tel"), o.optString("firstimage"), o.optString("firstimage2"));
                // only festivals that can be shown on the map and start within 90 days
                if (o.has("mapx") && o.has("mapy") && festival.daysLeft <= 90L) {
                    activity.festivalItems.add(festival);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the pending flag clears even when parsing throws.
            done(activity);
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        AppUtils.logError(error, new StringBuilder("Error: "), "Tag");
        done((HomeActivity) target);
    }

    private static void done(HomeActivity activity) {
        HomeActivity.refreshFilteredLists(activity);
        activity.isFestivalRequestPending = false;
        HomeActivity.startTutorialIfReady(activity);
    }
}
