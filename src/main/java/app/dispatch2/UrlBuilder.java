/*
 * Routes callbacks from several listener interfaces to screen- or resource-specific handlers,
 * choosing the behaviour by the integer kind fixed at construction and casting the shared target
 * field to the type that kind expects. For network kinds, onResponse unpacks the nested response,
 * body and items JSON into fields of the target activity or fragment and then starts its next load
 * or refreshes its views, while onError decides per kind whether to retry, fall back or show a
 * message. Other kinds make the same object a model-loader factory, a map info-window view source,
 * a scheduler-config supplier, a big-endian byte reader over a ByteBuffer, or a per-key priority
 * map with a one-character-per-key string form. The constructors set kind and target together, so
 * a kind paired with the wrong target type fails with ClassCastException at its first callback.
 */
package app.dispatch2;

import app.dispatch.DispatchRunnable;

import app.ads.AdLoadCallback;

import app.policy.ResponseSink;
import app.policy.PriorityKey;
import app.policy.PriorityLevel;
import app.policy.VideoController;

import app.loader.DetailViewHolder;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.ResourceCache;
import app.loader.CacheLoader;
import app.loader.ResourceLoader;
import app.loader.StreamLoader;

import app.callbacks.ActionCallback;
import network.ResponseListener;
import errors.ErrorListener;
import app.io.DataReader;
import app.io.DataReaderException;
import errors.ErrorInfo;
import app.logging.LogHelper;

import app.time.Clock;
import app.time.Clocks;
import app.transport.TransportPriority;
import app.scheduler.PriorityConfig;
import app.scheduler.SchedulerConfig;
import app.scheduler.ConfigFlag;

import app.base.BaseFragment;
import app.compat.LegacyStore;
import app.flags.FlagProvider;
import app.util2.ApiClient;
import app.load.ActionLoader;
import app.dispatch3.ActionDispatcher;
import app.listeners.TourPagerAdapter;
import app.detail.overview.VideoTabFragment;
import app.ui.adapter.ContentAdapter;
import app.ui.adapter.JalmetraListAdapter;
import app.timeago.Forecast;
import app.timeago.Notice;
import app.timeago.RelativeTimeFormatter;
import camp.fragment.NaverBlogFragment;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.data.DataFetcher;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Map3Activity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many roles. Each interface method reads kind to decide which branch runs and
 * what target must be, so callers pair every kind with the matching constructor or target object.
 */
public class UrlBuilder implements ActionCallback, ResponseListener, ErrorListener, VideoController, ModelLoaderFactory, DetailViewHolder, DataReader, K3.b_2 {
    /**
     * Selects the branch in every switch below. For example, 5, 7, 9, 10, 11, 18, 19, 20 and 25
     * are response/error handlers, 22 to 24 are loader kinds, 15 is the priority map and 28 is the
     * byte reader.
     */
    public final int kind;
    /**
     * Holds the object the current kind works on: an activity, fragment, buffer, map, cache or
     * dispatcher. It is public and mutable, so it can be set or replaced after construction.
     */
    public Object target;

    /**
     * Each branch casts target, so the first cast that fails throws ClassCastException before any
     * JSON is read. Any kind not listed falls into the video branch.
     */
    @Override
    public void onResponse(JSONObject data) {
        switch (kind) {
        case 5:
            parseCampItems(data);
            break;
            // This cast names the Ui.CourseActivity class, which is a different type from the
            // imported Ui.course.CourseActivity used by kinds 20 and 25.
            case 7: {
            final com.cyletia.android.jalmetra.Ui.CourseActivity course = (com.cyletia.android.jalmetra.Ui.CourseActivity) target;try {
                course.commonJson = data.getJSONObject("response");
                course.introJson = course.commonJson.getJSONObject("body");
                course.infoJson = course.introJson.getJSONObject("items");
                course.extraJson = course.infoJson.getJSONObject("item");
                // A missing distance or taketime becomes "-" instead of throwing, so
                // loadDetailInfo still runs with a placeholder.
                course.tourInfo.distance = course.extraJson.has("distance") ? course.extraJson.getString("distance") : "-";
                course.tourInfo.takeTime = course.extraJson.has("taketime") ? course.extraJson.getString("taketime") : "-";
                course.loadDetailInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        }
            case 9: {
            final HomeActivity home = (HomeActivity) target;try {
                home.overviewJson = data.getJSONObject("response");
                home.introJson = home.overviewJson.getJSONObject("body");
                home.infoJson = home.introJson.getJSONObject("items");
                home.commonInfoJson = home.infoJson.getJSONObject("item");
                // contentid and contenttypeid use getInt without a has() check, so if either is
                // absent a JSONException skips openDetail. Every other missing field defaults to
                // 0, 0.0 or an empty string.
                Forecast tour = new Forecast(home.commonInfoJson.getInt("contentid"),
                        home.commonInfoJson.getInt("contenttypeid"),
                        home.commonInfoJson.has("areacode") ? home.commonInfoJson.getInt("areacode") : 0,
                        home.commonInfoJson.has("sigungucode") ? home.commonInfoJson.getInt("sigungucode") : 0,
                        home.commonInfoJson.has("dist") ? home.commonInfoJson.getInt("dist") : 0,
                        home.commonInfoJson.has("readcount") ? home.commonInfoJson.getInt("readcount") : 0,
                        home.commonInfoJson.has("mapy") ? home.commonInfoJson.getDouble("mapy") : 0,
                        home.commonInfoJson.has("mapx") ? home.commonInfoJson.getDouble("mapx") : 0,
                        home.commonInfoJson.has("cat2") ? home.commonInfoJson.getString("cat2") : "",
                        home.commonInfoJson.has("cat3") ? home.commonInfoJson.getString("cat3") : "",
                        home.commonInfoJson.has("title") ? home.commonInfoJson.getString("title") : "",
                        home.commonInfoJson.has("addr1") ? home.commonInfoJson.getString("addr1") : "",
                        home.commonInfoJson.has("modifiedtime") ? home.commonInfoJson.getString("modifiedtime") : "",
                        home.commonInfoJson.has("tel") ? home.commonInfoJson.getString("tel") : "",
                        home.commonInfoJson.has("firstimage") ? home.commonInfoJson.getString("firstimage") : "",
                        home.commonInfoJson.has("firstimage2") ? home.commonInfoJson.getString("firstimage2") : "");
                // Runs only after every field has been read, so a detail screen never opens with a
                // half-built Forecast.
                home.openDetail(tour);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        }
            case 10: {
            final ListActivity list = (ListActivity) target;try {
                // Clearing the flag on any response lets the kind-10 error branch retry once more
                // after the next failure.
                list.retriedAfterError = false;
                list.responseJson = data.getJSONObject("response");
                list.cachedJson = list.responseJson.getJSONObject("body");
                list.tempJson = list.cachedJson.getJSONObject("items");
                // org.json writes objects without spaces, so when "item" is the first key the
                // string starts {"item": and index 8 holds the first character of its value: '['
                // means an array of entries, anything else is read as a single entry object.
                if (list.tempJson.toString().charAt(8) == '[') {
                    list.placesArray = list.tempJson.getJSONArray("item");
                    // Stores the entry count on the activity, and the loop uses it as its bound.
                    list.reservedIndex = list.placesArray.length();
                    for (int i = 0; i < list.reservedIndex; i++) {
                        list.infoJson = list.placesArray.getJSONObject(i);
                        list.cityNames.add(list.infoJson.getString("name"));
                        list.cityCodes.add(list.infoJson.getInt("code"));
                    }
                } else {
                    list.infoJson = list.tempJson.getJSONObject("item");
                    list.cityNames.add(list.infoJson.getString("name"));
                    list.cityCodes.add(list.infoJson.getInt("code"));
                }
                // Inserting the prompt at index 0 after the loop shifts every name up by one, so
                // spinner position p matches cityCodes.get(p - 1).
                list.cityNames.add(0, list.getString(R.string.prompt_spinner));
                list.cityNameAdapter = new ArrayAdapter<>(list.getApplicationContext(), R.layout.basic_spin_item, list.cityNames);
                list.cityNameAdapter.setDropDownViewResource(R.layout.drop_down_list_item);
                list.cityRegionSpinner.setAdapter(list.cityNameAdapter);
                list.cityRegionSpinner.setOnItemSelectedListener(list);
                list.areaSpinner.setEnabled(true);
                list.cityRegionSpinner.setEnabled(true);
                if (!list.cityRegionSpinner.isShown()) {
                    list.cityRegionSpinner.setVisibility(View.VISIBLE);
                }
                // Tab position 8 loads festivals; every other tab loads area items.
                if (list.tabLayout.getSelectedTabPosition() == 8) {
                    list.loadFestivals();
                } else {
                    list.loadAreaItems();
                }
            } catch (Exception e) {
                // This branch catches Exception rather than JSONException, so an index failure
                // from charAt on a string shorter than nine characters is also only printed and
                // does not stop the caller.
                e.printStackTrace();
            }
            break;
        }
            case 11: {
            final MainActivity main = (MainActivity) target;try {
                main.areaJson = data.getJSONObject("response");
                main.eventJson = main.areaJson.getJSONObject("body");
                main.detailJson = main.eventJson.getJSONObject("items");
                // Same layout check as kind 10; here names go to areaItems and codes to
                // contentItems.
                if (main.detailJson.toString().charAt(8) == '[') {
                    main.tourItems = main.detailJson.getJSONArray("item");
                    main.pendingPosition = main.tourItems.length();
                    for (int i = 0; i < main.pendingPosition; i++) {
                        main.introJson = main.tourItems.getJSONObject(i);
                        main.areaItems.add(main.introJson.getString("name"));
                        main.contentItems.add(main.introJson.getInt("code"));
                    }
                } else {
                    main.introJson = main.detailJson.getJSONObject("item");
                    main.areaItems.add(main.introJson.getString("name"));
                    main.contentItems.add(main.introJson.getInt("code"));
                }
                // The prompt goes in front of the names, so each area name sits one position ahead
                // of its code in contentItems.
                main.areaItems.add(0, main.getString(R.string.prompt_spinner));
                main.contentTypeAdapter = new ArrayAdapter<>(main.getApplicationContext(), R.layout.basic_spin_item, main.areaItems);
                main.contentTypeAdapter.setDropDownViewResource(R.layout.drop_down_list_item);
                main.contentTypeSpinner.setAdapter(main.contentTypeAdapter);
                main.contentTypeSpinner.setOnItemSelectedListener(main);
                main.areaSpinner.setEnabled(true);
                main.contentTypeSpinner.setEnabled(true);
                if (!main.contentTypeSpinner.isShown()) {
                    main.contentTypeSpinner.setVisibility(View.VISIBLE);
                }
                // Only pages 0 to 2 have a refresh call. Any other page position leaves the
                // fragments as they are.
                int pos = main.viewPager.getCurrentItem();
                switch (pos) {
                case 0:
                    main.firstFragment.refreshFirst();
                    break;
                case 1:
                    main.secondFragment.refreshSecond();
                    break;
                case 2:
                    main.thirdFragment.refreshThird();
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
            case 18: {
            final com.cyletia.android.jalmetra.Ui.camp.CampActivity camp = (com.cyletia.android.jalmetra.Ui.camp.CampActivity) target;try {
                JSONObject response = data.getJSONObject("response");
                JSONObject jsonResponse = response.getJSONObject("body");
                camp.jsonObject = jsonResponse.getJSONObject("items");
                if (camp.jsonObject.toString().charAt(8) == '[') {
                    // Stores the array and its length in one expression; the loop below uses that
                    // length as its bound.
                    camp.selectedIndex = (camp.imageArray = camp.jsonObject.getJSONArray("item")).length();
                    for (int i = 0; i < camp.selectedIndex; i++) {
                        final JSONObject imageObject = camp.imageArray.getJSONObject(i);
                        camp.imageUrls.add(imageObject.getString("imageUrl"));
                    }
                } else {
                    final JSONObject imageObject = camp.jsonObject.getJSONObject("item");
                    camp.imageUrls.add(imageObject.getString("imageUrl"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The finally block runs even after a parse error, so the pager is built from
                // whatever URLs were collected before the failure, provided there is at least one.
                if (camp.imageUrls.size() > 0) {
                    TourPagerAdapter imageAdapter = new TourPagerAdapter(camp.getSupportFragmentManager(), com.cyletia.android.jalmetra.Ui.camp.CampActivity.createImageFragments(camp), 5);
                    camp.binding.listView.setAdapter(imageAdapter);
                    camp.binding.snapHelper.attachToViewPager(camp.binding.listView);
                    camp.binding.listView.setCurrentItem(0, false);
                } else {
                    camp.binding.emptyView.setVisibility(View.GONE);
                }
            }
            break;
        }
            case 19:
            parseBlogItems(data);
            break;
        case 20:
            parseOverview(data);
            break;
        case 25: {
            // detailIntro1 of a course: distance and take time, then the stops
            final CourseActivity course = (CourseActivity) target;try {
                course.extraJson = app.jalmetra.api.ApiResponseHandler.items(data).getJSONObject(0);
                course.currentTour.distance = course.extraJson.has("distance") ? course.extraJson.getString("distance") : "-";
                course.currentTour.takeTime = course.extraJson.has("taketime") ? course.extraJson.getString("taketime") : "-";
                // showTourInfo runs before requestDetailInfo, so distance and take time appear
                // before the next request starts.
                CourseActivity.showTourInfo(course);
                course.requestDetailInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        }
        default: {
            final VideoTabFragment video = (VideoTabFragment) target;try {
                // Handles the default kind. Each element of items is expected to hold id, snippet
                // and snippet.thumbnails.medium; any one of these missing throws and ends the
                // loop, and the finally block then shows what was already added.
                video.items = data.getJSONArray("items");
                for (int i = 0; i < video.items.length(); i++) {
                    // Entries without an id key are skipped and removed. Those with one become a
                    // RelativeTimeFormatter built from publish time, videoId, channel title, title
                    // and thumbnail URL.
                    if (video.items.getJSONObject(i).has("id")) {
                        video.item = video.items.getJSONObject(i);
                        video.idJson = video.item.getJSONObject("id");
                        video.snippetJson = video.item.getJSONObject("snippet");
                        JSONObject thumbnails = video.snippetJson.getJSONObject("thumbnails");
                        video.thumbnailJson = thumbnails.getJSONObject("medium");
                        String pub = video.snippetJson.getString("publishedAt");
                        String videoId = video.idJson.getString("videoId");
                        String channelTitle = video.snippetJson.getString("channelTitle");
                        String title = video.snippetJson.getString("title");
                        video.snippetJson.getString("description");
                        String url = video.thumbnailJson.getString("url");
                    final RelativeTimeFormatter item = new RelativeTimeFormatter(pub, videoId, channelTitle, title, url);
                        video.videoItems.add(item);
                    } else {
                        // Removing shifts later elements down one place, and the decrement makes
                        // the loop test the element that moved into index i. For example, with
                        // elements [a, b] where a has no id, i goes 0, then -1, then 0, so b is
                        // still checked.
                        video.items.remove(i);
                        i--;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure, so the list or the empty view is always shown
                // and updateState always runs.
                if (video.videoItems.size() > 0) {
                    ContentAdapter myAdapter = new ContentAdapter(video.context, video.videoItems, 4);
                    video.binding.listView.setAdapter(myAdapter);
                    video.binding.emptyView.setVisibility(View.GONE);
                    video.binding.listView.setVisibility(View.VISIBLE);
                } else {
                    video.binding.listView.setVisibility(View.GONE);
                    video.binding.emptyView.setVisibility(View.VISIBLE);
                }
                video.updateState();
            }
            break;
        }
        }
    }

    /**
     * The message and headers are dropped; the sink receives true, the status code, the exception
     * and the raw body bytes.
     */
    @Override
    public void onFailure(String message, int statusCode, IOException e, byte[] rawBody, Map headers) {
        ((ResponseSink) target).deliver(true, statusCode, e, rawBody);
    }

    /**
     * Moves the position of the target buffer forward without reading, and never past its limit.
     */
    @Override
    public long skipBytes(long amount) {
        ByteBuffer buffer = (ByteBuffer) target;
        // Clamping to remaining() keeps the int cast in range, because remaining() is itself an
        // int. For example, 4 bytes remaining and amount 10 gives toSkip 4.
        int toSkip = (int) Math.min(buffer.remaining(), amount);
        ((Buffer) buffer).position(buffer.position() + toSkip);
        // Returns the count actually skipped, which can be smaller than amount when the buffer
        // runs out.
        return toSkip;
    }

    /**
     * Wraps this object in a DispatchRunnable with code 5 and hands it to the target's schedule
     * method under the label "build overlays"; target must be an AdLoadCallback.
     */
    public void buildOverlays() {
        DispatchRunnable r = new DispatchRunnable(this, 5);
        ((AdLoadCallback) target).schedule("build overlays", r);
    }

    /**
     * Parses the kind-5 response into Forecast entries and sorts each into the all list plus one
     * category list chosen by its city code. The finally block marks the location data ready and
     * shows category 0 whether or not parsing succeeded.
     */
    private final void parseCampItems(JSONObject data) {
        final CampActivity camp = (CampActivity) target;try {
            camp.blogJson = data.getJSONObject("response");
            camp.imageJson = camp.blogJson.getJSONObject("body");
            camp.locationJson = camp.imageJson.getJSONObject("items");
            // Same index-8 test as in onResponse: '[' means several entries, otherwise a single
            // item object.
            if (camp.locationJson.toString().charAt(8) == '[') {
                camp.imageArray = camp.locationJson.getJSONArray("item");
                // The loop bound comes from pendingCount, which is set here to the array length.
                camp.pendingCount = camp.imageArray.length();
                for (int i = 0; i < camp.pendingCount; i++) {
                    camp.detailJson = camp.imageArray.getJSONObject(i);
                    // Each field is read through CampActivity.getItemJson(camp). Ids arrive as
                    // strings: an absent or empty string becomes 0, and any other string goes
                    // through Integer.parseInt.
                    camp.mapOverlay = new Forecast(CampActivity.getItemJson(camp).has("contentid") && !CampActivity.getItemJson(camp).getString("contentid").equals("")
                        ? Integer.parseInt(CampActivity.getItemJson(camp).getString("contentid")) : 0,
                        CampActivity.getItemJson(camp).has("contenttypeid") && !CampActivity.getItemJson(camp).getString("contenttypeid").equals("")
                        ? Integer.parseInt(CampActivity.getItemJson(camp).getString("contenttypeid")) : 0,
                        CampActivity.getItemJson(camp).has("areacode") && !CampActivity.getItemJson(camp).getString("areacode").equals("")
                        ? Integer.parseInt(CampActivity.getItemJson(camp).getString("areacode")) : 0,
                        CampActivity.getItemJson(camp).has("sigungucode") && !CampActivity.getItemJson(camp).getString("sigungucode").equals("")
                        ? Integer.parseInt(CampActivity.getItemJson(camp).getString("sigungucode")) : 0,
                        CampActivity.getItemJson(camp).has("dist") ? CampActivity.getItemJson(camp).getInt("dist") : 0,
                        CampActivity.getItemJson(camp).has("readcount") ? CampActivity.getItemJson(camp).getInt("readcount") : 0,
                        CampActivity.getItemJson(camp).has("mapy") ? CampActivity.getItemJson(camp).getDouble("mapy") : 0,
                        CampActivity.getItemJson(camp).has("mapx") ? CampActivity.getItemJson(camp).getDouble("mapx") : 0,
                        CampActivity.getItemJson(camp).has("cat2") ? CampActivity.getItemJson(camp).getString("cat2") : "",
                        CampActivity.getItemJson(camp).has("cat3") ? CampActivity.getItemJson(camp).getString("cat3") : "",
                        CampActivity.getItemJson(camp).has("title") ? CampActivity.getItemJson(camp).getString("title") : "",
                        CampActivity.getItemJson(camp).has("addr1") ? CampActivity.getItemJson(camp).getString("addr1") : "",
                        CampActivity.getItemJson(camp).has("modifiedtime") ? CampActivity.getItemJson(camp).getString("modifiedtime") : "",
                        CampActivity.getItemJson(camp).has("tel") ? CampActivity.getItemJson(camp).getString("tel") : "",
                        CampActivity.getItemJson(camp).has("firstimage") ? CampActivity.getItemJson(camp).getString("firstimage") : "",
                        CampActivity.getItemJson(camp).has("firstimage2") ? CampActivity.getItemJson(camp).getString("firstimage2") : "");
                    // Each recognised code adds the same Forecast to the all list and to exactly
                    // one category list; for example, "A0303" goes to categorySixList. Codes not
                    // listed here, and A0207, add it to no list.
                    switch (CampActivity.getMapOverlay(camp).getCity()) {
                        case "A0101":
                        case "A0102":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categoryZeroList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "A0201":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categoryOneList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "A0202":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categoryTwoList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "A0203":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categoryThreeList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "A0205":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categoryFourList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "A0206":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categoryFiveList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "A0301":
                        case "A0303":
                        case "A0304":
                        case "A0305":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categorySixList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "B0201":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categorySevenList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "A0401":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categoryEightList.add(CampActivity.getMapOverlay(camp));
                            break;
                        case "A0502":
                    CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                            camp.categoryNineList.add(CampActivity.getMapOverlay(camp));
                            break;
                        // A0207 is matched explicitly but adds nothing, so those entries appear in
                        // no list.
                        case "A0207":
                            break;
                    }
                }
            } else {
                // Single-entry path. It builds the Forecast and files it with the same rules as
                // the loop above.
                camp.detailJson = camp.locationJson.getJSONObject("item");
                camp.mapOverlay = new Forecast(CampActivity.getItemJson(camp).has("contentid") && !CampActivity.getItemJson(camp).getString("contentid").equals("")
                        ? Integer.parseInt(CampActivity.getItemJson(camp).getString("contentid")) : 0,
                        CampActivity.getItemJson(camp).has("contenttypeid") && !CampActivity.getItemJson(camp).getString("contenttypeid").equals("")
                                ? Integer.parseInt(CampActivity.getItemJson(camp).getString("contenttypeid")) : 0,
                        CampActivity.getItemJson(camp).has("areacode") && !CampActivity.getItemJson(camp).getString("areacode").equals("")
                                ? Integer.parseInt(CampActivity.getItemJson(camp).getString("areacode")) : 0,
                        CampActivity.getItemJson(camp).has("sigungucode") && !CampActivity.getItemJson(camp).getString("sigungucode").equals("")
                                ? Integer.parseInt(CampActivity.getItemJson(camp).getString("sigungucode")) : 0,
                        CampActivity.getItemJson(camp).has("dist") ? CampActivity.getItemJson(camp).getInt("dist") : 0,
                        CampActivity.getItemJson(camp).has("readcount") ? CampActivity.getItemJson(camp).getInt("readcount") : 0,
                        CampActivity.getItemJson(camp).has("mapy") ? CampActivity.getItemJson(camp).getDouble("mapy") : 0,
                        CampActivity.getItemJson(camp).has("mapx") ? CampActivity.getItemJson(camp).getDouble("mapx") : 0,
                        CampActivity.getItemJson(camp).has("cat2") ? CampActivity.getItemJson(camp).getString("cat2") : "",
                        CampActivity.getItemJson(camp).has("cat3") ? CampActivity.getItemJson(camp).getString("cat3") : "",
                        CampActivity.getItemJson(camp).has("title") ? CampActivity.getItemJson(camp).getString("title") : "",
                        CampActivity.getItemJson(camp).has("addr1") ? CampActivity.getItemJson(camp).getString("addr1") : "",
                        CampActivity.getItemJson(camp).has("modifiedtime") ? CampActivity.getItemJson(camp).getString("modifiedtime") : "",
                        CampActivity.getItemJson(camp).has("tel") ? CampActivity.getItemJson(camp).getString("tel") : "",
                        CampActivity.getItemJson(camp).has("firstimage") ? CampActivity.getItemJson(camp).getString("firstimage") : "",
                        CampActivity.getItemJson(camp).has("firstimage2") ? CampActivity.getItemJson(camp).getString("firstimage2") : "");
                // Same code-to-list table as in the loop; a change to one table has to be repeated
                // in the other.
                switch (CampActivity.getMapOverlay(camp).getCity()) {
                    case "A0101":
                    case "A0102":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categoryZeroList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0201":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categoryOneList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0202":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categoryTwoList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0203":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categoryThreeList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0205":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categoryFourList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0206":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categoryFiveList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0301":
                    case "A0303":
                    case "A0304":
                    case "A0305":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categorySixList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "B0201":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categorySevenList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0401":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categoryEightList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0502":
                        CampActivity.getCategoryAllList(camp).add(CampActivity.getMapOverlay(camp));
                        camp.categoryNineList.add(CampActivity.getMapOverlay(camp));
                        break;
                    case "A0207":
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The order matters: locationReady is set before showPanelIfReady checks state, and
            // selectCategory(0) fills the view first.
            camp.locationReady = true;
            camp.selectCategory(0);
            CampActivity.showPanelIfReady(camp);
        }
    }

    /**
     * Reads the course overview from the first item of the kind-20 response, stores it as the
     * summary, requests intro info and then marks the map side ready.
     */
    private final void parseOverview(JSONObject data) {
        CourseActivity course = (CourseActivity) target;
        try {
            course.detailInfoJson = data.getJSONObject("response");
            course.introJson = course.detailInfoJson.getJSONObject("body");
            course.commonJson = course.introJson.getJSONObject("items");
            // Only the first array element is used; an empty array throws JSONException, and the
            // rest of the steps are skipped.
            course.extraJson = course.commonJson.getJSONArray("item").getJSONObject(0);
            Forecast currentTour = course.currentTour;
            String overview = course.extraJson.has("overview") ? course.extraJson.getString("overview") : "-";
            // A missing overview becomes "-" before cleanText, so summary is never left unset by a
            // missing key.
            currentTour.summary = ApiClient.cleanText(overview);
            course.requestIntroInfo();
            // mapReady is set before notifyIfReady so the readiness check sees it.
            course.mapReady = true;
            CourseActivity.notifyIfReady(course);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the kind-19 search results into Notice items of link, description, blogger name and
     * post date, then shows them in the fragment's list.
     */
    private final void parseBlogItems(JSONObject data) {
        final NaverBlogFragment blog = (NaverBlogFragment) target;try {
            blog.items = data.getJSONArray("items");
            for (int i = 0; i < blog.items.length(); i++) {
                blog.response = blog.items.getJSONObject(i);
                blog.response.getString("title");
                String link = blog.response.getString("link");
                String description = blog.response.getString("description");
                String bloggername = blog.response.getString("bloggername");
                String postdate = blog.response.getString("postdate");
                // A JSONException on any entry ends the loop, and the entries added before it are
                // kept.
                Notice item = new Notice(link, description, bloggername, postdate);
                blog.blogs.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs even after a parse failure, so the progress indicator is always hidden and the
            // list or empty view is always set.
            if (blog.blogs.size() > 0) {
                JalmetraListAdapter adapter = new JalmetraListAdapter(blog.context, blog.blogs, 0);
                blog.binding.listView.setAdapter(adapter);
                blog.binding.emptyView.setVisibility(View.GONE);
                blog.binding.listView.setVisibility(View.VISIBLE);
            } else {
                blog.binding.listView.setVisibility(View.GONE);
                blog.binding.emptyView.setVisibility(View.VISIBLE);
            }
            blog.hideProgress();
        }
    }

    /**
     * Uses the same kind numbers as onResponse, so each request's failure reaches the matching
     * screen.
     */
    @Override
    public void onError(ErrorInfo info) {
        switch (kind) {
            case 5: {
            LogHelper.logError(info, new StringBuilder("Error: "), "Tag");
            // Only the detail "parseError" finishes loading with what exists; any other error
            // issues a new location-based request.
            boolean isParseError    = info.errorDetail.equals("parseError");
            final CampActivity camp = (CampActivity) target;
            if (isParseError) {
                camp.locationReady = true;
                camp.selectCategory(0);
                CampActivity.showPanelIfReady(camp);
            } else {
                // Every error other than parseError issues this request again.
                camp.requestLocationBasedList();
            }
            break;
        }
        // After a failure the course still moves on to loading its detail intro.
        case 7: {
            LogHelper.logError(info, new StringBuilder("Error: "), "Tag");
            ((com.cyletia.android.jalmetra.Ui.CourseActivity) target).loadDetailIntro();
            break;
        }
        // A failed lookup shows the fallback instead of opening a detail screen.
        case 9: {
            LogHelper.logError(info, new StringBuilder("Error: "), "Tag");
            ((HomeActivity) target).showFallback();
            break;
        }
        case 10: {
            LogHelper.logError(info, new StringBuilder("Error: "), "Tag");
            int restoredPageNo = ListActivity.DEFAULT_VALUE;
            // One new load follows consecutive errors; a response allows another one.
            if (!((ListActivity) target).retriedAfterError) {
                ((ListActivity) target).retriedAfterError = true;
                ((ListActivity) target).loadAreaCodes();
            }
            break;
        }
        // Every error here calls loadAreas again; this branch has no flag like the one in kind 10.
        case 11: {
            LogHelper.logError(info, new StringBuilder("Error: "), "Tag");
            int restoredThemeRadioIndex =  MainActivity.DEFAULT_POSITION;
            ((MainActivity) target).loadAreas();
            break;
        }
        // Shows the failure message, then hides the empty view.
        case 18: {
            final com.cyletia.android.jalmetra.Ui.camp.CampActivity camp = (com.cyletia.android.jalmetra.Ui.camp.CampActivity) target;
            String message = camp.getString(R.string.failed_briefly);
            int restoredThemeRadioIndex = com.cyletia.android.jalmetra.Ui.camp.CampActivity.DEFAULT_TYPE;
            camp.showMessage(0, message);
            camp.binding.emptyView.setVisibility(View.GONE);
            break;
        }
        case 19: {
            final NaverBlogFragment blog = (NaverBlogFragment) target;
            // blog.context must be the camp activity. The toast appears only when its pager is on
            // page 1, which is where this fragment is shown, but the progress indicator is always
            // hidden.
            boolean isFragmentCurrent = (((com.cyletia.android.jalmetra.Ui.camp.CampActivity) blog.context).binding.viewPager.getCurrentItem() == 1);
            if (isFragmentCurrent) {
                BaseFragment.showToast(blog.context, 0, blog.context.getString(R.string.failed_briefly));
            }
            blog.hideProgress();
            break;
        }
        // Shows the failure message and then calls reloadInfo for the course.
        case 20: {
            final CourseActivity course = (CourseActivity) target;
            String message = course.getString(R.string.failed_briefly);
            int restoredThemeRadioIndex = CourseActivity.defaultValue;
            course.showMessage(0, message);
            course.reloadInfo();
            break;
        }
        // When the detail intro fails, the course goes straight on to requesting intro info, as
        // the success path does after requestDetailInfo.
        case 25: {
            LogHelper.logError(info, new StringBuilder("Error: "), "Tag");
            ((CourseActivity) target).requestIntroInfo();
            break;
        }
        default: {
            final VideoTabFragment video = (VideoTabFragment) target;
            // Same pattern as kind 19, but checks that the DetailActivity pager is on page 2
            // before showing the toast.
            boolean isFragmentCurrent = (((com.cyletia.android.jalmetra.Ui.detail.DetailActivity) video.context).binding.viewPager.getCurrentItem() == 2);
            if (isFragmentCurrent) {
                BaseFragment.showToast(video.context, 0, video.context.getString(R.string.failed_briefly));
            }
            video.updateState();
            break;
        }
        }
    }

    /**
     * Builds a SchedulerConfig from a clock supplied by the target and one PriorityConfig for each
     * of three transport priorities.
     */
    @Override
    public Object get() {
        // target must be an ActionCallback whose get() returns a Clock; a null clock is rejected
        // further down with NullPointerException.
        final Clock clock = (Clock) ((ActionCallback) target).get();
        HashMap configs = new HashMap<>();
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT uses 30000 ms (30 seconds) and 86400000 ms (24 hours) with no flags.
        configs.put(TransportPriority.DEFAULT, new PriorityConfig(30000L, 86400000L, defaultFlags));
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // HIGHEST uses 1000 ms (1 second) and the same 24-hour value with no flags.
        configs.put(TransportPriority.HIGHEST, new PriorityConfig(1000L, 86400000L, highestFlags));
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW carries only DEVICE_IDLE, and the set is wrapped as unmodifiable.
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(ConfigFlag.DEVICE_IDLE)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // Both values are 86400000 ms (24 hours) for VERY_LOW.
        configs.put(TransportPriority.VERY_LOW, new PriorityConfig(86400000L, 86400000L, veryLowFlags));
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Three priorities are configured, so this throws IllegalStateException whenever
        // TransportPriority declares more than three constants.
        if (configs.keySet().size() < TransportPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulerConfig(clock, configs);
    }

    /**
     * Kinds 22 to 24 pick a specific loader; every other kind falls through to an ActionLoader
     * over the target dispatcher.
     */
    @Override
    public ModelLoader createLoader(LoaderRegistry registry) {
        switch (kind) {
        case 22:
            // target must be the ResourceCache, as the kind-22 constructor creates it.
            return new CacheLoader((ResourceCache) target, 1);
        case 23:
            // target must be Resources here; the registry supplies the Uri-to-ParcelFileDescriptor
            // loader, which this loader is built on.
            return new ResourceLoader((Resources) target, registry.getLoader(Uri.class, ParcelFileDescriptor.class));
        case 24:
            // The stream loader receives this object itself.
            return new StreamLoader(this);
        }
        // Reached by every kind other than 22, 23 and 24; target must be an ActionDispatcher, as
        // the kind-25 constructor creates.
        ModelLoader loader = new ActionLoader((ActionDispatcher) target);
        return loader;
    }

    /**
     * Builds a Glide DataFetcher of class a_2 from the target ContentResolver, the uri and the
     * value 1.
     */
    @Override
    public DataFetcher openDataSource(Uri uri) {
        DataFetcher loader = new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
        return loader;
    }

    /**
     * Inflates a popup for a map marker, filling title and snippet from item. Kinds 6, 8 and the
     * default add the screen's current drawable when there is one; kind 12 uses the bold layout
     * with no image.
     */
    @Override
    public View getInfoContents(M3.c_2 item) {
        switch (kind) {
            case 6: {
                final Course2Activity course2 = (Course2Activity) target;
                LayoutInflater inflater = course2.getLayoutInflater();
                // Inflating with a null parent returns the bare popup view, which is returned as
                // is.
                View convertView = inflater.inflate(R.layout.popup_window, null);
                TextView CY_popup_title = (TextView) convertView.findViewById(R.id.CY_popup_title);
                TextView CY_popup_subtitle = (TextView) convertView.findViewById(R.id.CY_popup_subtitle);
                ImageView CY_popup_image = (ImageView) convertView.findViewById(R.id.CY_popup_image);
                String title = item.getTitle();
                String subtitle = item.getSnippet();
                CY_popup_title.setText(title);
                CY_popup_subtitle.setText(subtitle);
                // A null drawable hides the image view so the popup shrinks to its text.
                Drawable drawable = course2.pendingDrawable;
                if (drawable != null) {
                    CY_popup_image.setImageDrawable(drawable);
                } else {
                    CY_popup_image.setVisibility(View.GONE);
                }
                return convertView;
            }
            case 8: {
                final DetailActivity detail = (DetailActivity) target;
                LayoutInflater inflater = detail.getLayoutInflater();
                View convertView = inflater.inflate(R.layout.popup_window, null);
                TextView CY_popup_title = (TextView) convertView.findViewById(R.id.CY_popup_title);
                TextView CY_popup_subtitle = (TextView) convertView.findViewById(R.id.CY_popup_subtitle);
                ImageView CY_popup_image = (ImageView) convertView.findViewById(R.id.CY_popup_image);
                String title = item.getTitle();
                String subtitle = item.getSnippet();
                CY_popup_title.setText(title);
                CY_popup_subtitle.setText(subtitle);
                Drawable drawable = detail.currentImageDrawable;
                if (drawable != null) {
                    CY_popup_image.setImageDrawable(drawable);
                } else {
                    CY_popup_image.setVisibility(View.GONE);
                }
                return convertView;
            }
            case 12: {
                final Map3Activity map3 = (Map3Activity) target;
                LayoutInflater inflater = map3.getLayoutInflater();
                // The bold layout is looked up for title and subtitle only; this branch does not
                // touch an image view.
                View convertView = inflater.inflate(R.layout.popup_window_bold, null);
                TextView CY_popup_title = (TextView) convertView.findViewById(R.id.CY_popup_title);
                TextView CY_popup_subtitle = (TextView) convertView.findViewById(R.id.CY_popup_subtitle);
                String title = item.getTitle();
                String subtitle = item.getSnippet();
                CY_popup_title.setText(title);
                CY_popup_subtitle.setText(subtitle);
                return convertView;
            }
            // Any kind other than 6, 8 and 12 needs a Search1Activity target.
            default: {
                final Search1Activity search1 = (Search1Activity) target;
                LayoutInflater inflater = search1.getLayoutInflater();
                View convertView = inflater.inflate(R.layout.popup_window, null);
                TextView CY_popup_title = (TextView) convertView.findViewById(R.id.CY_popup_title);
                TextView CY_popup_subtitle = (TextView) convertView.findViewById(R.id.CY_popup_subtitle);
                ImageView CY_popup_image = (ImageView) convertView.findViewById(R.id.CY_popup_image);
                String title = item.getTitle();
                String subtitle = item.getSnippet();
                CY_popup_title.setText(title);
                CY_popup_subtitle.setText(subtitle);
                Drawable drawable = search1.markerDrawable;
                if (drawable != null) {
                    CY_popup_image.setImageDrawable(drawable);
                } else {
                    CY_popup_image.setVisibility(View.GONE);
                }
                return convertView;
            }
        }
    }

    /**
     * Sets a default target for kinds that need one. Kind 2 picks a store by API level, kind 15 an
     * empty priority map, kind 22 a cache, kind 25 a dispatcher, and every other kind the system
     * clock.
     */
    public UrlBuilder(int kind) {
        this.kind = kind;
        Object objectInstantiate;
        switch (kind) {
        case 2:
            // API level 24 or newer gets LegacyStore; older levels get FlagProvider with 5.
            if (Build.VERSION.SDK_INT >= 24) {
                objectInstantiate = new LegacyStore();
            } else {
                objectInstantiate = new FlagProvider(5);
            }
            target = objectInstantiate;
            break;
        case 15:
            // An empty map: toString then writes UNSET's code for every key.
            target = new EnumMap<>(PriorityKey.class);
            return;
        case 22:
            objectInstantiate = new ResourceCache(7);
            target = objectInstantiate;
            return;
        case 25:
            objectInstantiate = new ActionDispatcher(26);
            target = objectInstantiate;
            return;
        default:
            // Every unlisted kind, including response kinds built this way, starts with
            // Clocks.SYSTEM as target.
            objectInstantiate = Clocks.SYSTEM;
            target = objectInstantiate;
        }
    }

    /**
     * Only sets kind; target stays null until it is assigned through the public field.
     */
    public UrlBuilder(int kind, boolean sink) {
        this.kind = kind;
    }

    /**
     * General form used by the callback kinds: the caller supplies the activity, fragment or other
     * object that the kind casts to.
     */
    public UrlBuilder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 with the database as target; the WorkRepository built here with 3 is not stored.
     */
    public UrlBuilder(WorkDatabase workDatabase) {
        this.kind = 0;
        target = workDatabase;
        new WorkRepository(workDatabase, 3);
    }

    /**
     * Kind 17 with the sink as target; the string argument is not kept.
     */
    public UrlBuilder(ResponseSink checkResult, String inflateBoolean) {
        this.kind = 17;
        this.target = checkResult;
    }

    /**
     * Builds a kind-15 priority map from the argument's entries.
     */
    public UrlBuilder(EnumMap enumMap) {
        this.kind = 15;
        EnumMap copy = new EnumMap<>(PriorityKey.class);
        target = copy;
        // Entries are copied into a new map, so later setPriority calls on this object leave the
        // argument map unchanged.
        copy.putAll(enumMap);
    }

    /**
     * Kind 28 reads from this buffer starting at its current position.
     */
    public UrlBuilder(ByteBuffer buffer) {
        this.kind = 28;
        this.target = buffer;
        // Sets the buffer's own order to big-endian; the readers below combine bytes high-first
        // themselves.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Reads two bytes as one value in the range 0 to 65535.
     */
    @Override
    public int readUnsignedShort() throws DataReaderException {
        // Java evaluates the left operand first, so the first byte becomes the high byte: 0x01
        // then 0x02 gives 0x0102, which is 258. With one byte left, that byte is consumed before
        // the second read throws.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Returns the next byte as a value from 0 to 255, or throws DataReaderException when no byte
     * remains.
     */
    @Override
    public short readUnsignedByte() throws DataReaderException {
        ByteBuffer buffer = (ByteBuffer) target;
        if (buffer.remaining() < 1) {
            throw new DataReaderException();
        }
        // Masking undoes sign extension: byte 0xF0 is -16 in Java, and & 0xFF turns it into 240.
        return (short) (buffer.get() & 0xFF);
    }

    // Reads the form written by toString(): '1' followed by one level code per key.
    public static UrlBuilder fromString(String s) {
        EnumMap levels = new EnumMap<>(PriorityKey.class);
        // Needs at least one character per key after the leading '1'; characters past that are
        // ignored. Anything shorter, or not starting with '1', gives an empty map through
        // UrlBuilder(15).
        if (s.length() > PriorityKey.values().length && s.charAt(0) == '1') {
            int index = 1;
            for (PriorityKey key : PriorityKey.values()) {
                // index starts at 1, so key k in declaration order reads character k + 1 of the
                // string.
                char code = s.charAt(index++);
                // A code that matches no level leaves UNSET; when several levels share a code, the
                // first in declaration order wins.
                PriorityLevel level = PriorityLevel.UNSET;
                for (PriorityLevel candidate : PriorityLevel.values()) {
                    if (candidate.code == code) {
                        level = candidate;
                        break;
                    }
                }
                levels.put(key, level);
            }
            return new UrlBuilder(levels);
        }
        // Unreadable input does not throw; it yields a map with no entries.
        return new UrlBuilder(15);
    }

    /**
     * Maps a numeric code to a level and stores it for key; target must be the EnumMap of a
     * kind-15 object.
     */
    public void setPriorityFromCode(PriorityKey key, int code) {
        PriorityLevel level;
        switch (code) {
            case -30:
                level = PriorityLevel.TCF;
                break;
            case -10:
                level = PriorityLevel.MANIFEST;
                break;
            case -20:
            // -20 and 0 both map to API; any code not listed, such as 5, maps to UNSET.
            case 0:
                level = PriorityLevel.API;
                break;
            case 30:
                level = PriorityLevel.INITIALIZATION;
                break;
            default:
            level = PriorityLevel.UNSET;
        }
        ((EnumMap) target).put(key, level);
    }

    /**
     * Stores the level as given, replacing any earlier entry for that key.
     */
    public void setPriority(PriorityKey key, PriorityLevel level) {
        ((EnumMap) target).put(key, level);
    }

    /**
     * For kind 15, writes '1' and then one level code per key in declaration order, the form
     * fromString reads.
     */
    @Override
    public String toString() {
        switch (kind) {
        case 15:
            StringBuilder result = new StringBuilder();
            result.append('1');
            for (PriorityKey key : PriorityKey.values()) {
                PriorityLevel level = (PriorityLevel) ((EnumMap) target).get(key);
                // Keys without an entry are written as UNSET, so the string always has exactly one
                // more character than there are keys.
                if (level == null) {
                    level = PriorityLevel.UNSET;
                }
                // Appends the level's code character; fromString matches it back to the same
                // level, so a map survives the round trip, with missing keys coming back as UNSET.
                result.append(level.code);
            }
            return result.toString();
        }
        // Every kind other than 15 uses Object.toString.
        return super.toString();
    }
}
