/*
 * Packs many unrelated callbacks into one class: the kind field picks the role an instance plays,
 * and code plus target supply that role's number and object. The constructors set up roles such as
 * a protobuf value decoder tied to a FirebaseFirestore, a themed dialog builder, a bitmap
 * compressor and a capped entry list. Detail responses and errors for the two course screens are
 * routed by kind, with code holding the stop's station id. Each method casts target to the type
 * its role expects, so callers must use only the methods that match how the instance was built.
 */
package app.data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;

import app.startup.TimePoint;
import app.timeago.Forecast;
import app.ui.adapter.TourListAdapter;

import assertion.ViewFinder;

import bytes.ByteArrayHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.A0_2;
import com.google.protobuf.ByteString;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.View.CustomMapView;

import debug.ErrorLog;

import dialog.DialogController;
import dialog.DialogParams;
import dialog.ItemClickHandler;
import dialog.ItemsAdapter;
import dialog.ThemedDialog;

import errors.ErrorInfo;

import format.TextFormatter;

import guard.Checks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import listener.TokenListener;

import app.util2.ApiClient;

import model.DatabaseName;
import model.DocumentPath;
import model.SegmentPath;
import model.SegmentPaths;
import model.ValueKinds;

import network.ResponseListener;

import options.LoadOptions;

import org.json.JSONException;
import org.json.JSONObject;

import proto.ArrayValue;
import proto.BloomFilter;
import proto.ProtoValue;

import resource.ResourceHandle;

import settings.JsonMaps;
import settings.SettingsCallback;

import tour.TourDataHolder;

import transcode.Transcoder;

public final class Dispatcher implements ResponseListener, SettingsCallback, Transcoder, TokenListener {
    /**
     * Picks the branch in onResponse, onError and toString: 2 takes the Course2Activity path, 1
     * gives the ExistenceFilter text, and any other value takes the CourseActivity path or the
     * default toString.
     */
    public final int kind;
    /**
     * The role's number: a station id, a theme resource, a bottom sheet state, a compression
     * quality, a list cap, or the input that decodeValue passes to TextFormatter.ordinalOf.
     */
    public int code;
    /**
     * The object the role acts on; each method casts it, so a method called on the wrong role
     * fails with ClassCastException.
     */
    public final Object target;

    public Dispatcher(int code, Object target, int kind) {
        this.kind = kind;
        this.code = code;
        this.target = target;
    }

    /**
     * Handles one stop's detail reply for a Course2Activity and, once every stop is accounted for,
     * builds the ordered list and shows it.
     */
    private void loadCourse(JSONObject jsonObject) {
        Course2Activity activity = (Course2Activity) target;
        try {
            activity.commonJson = jsonObject.getJSONObject("response");
            activity.introJson = activity.commonJson.getJSONObject("body");
            try {
                activity.infoJson = activity.introJson.getJSONObject("items");
                activity.overviewJson = activity.infoJson.getJSONObject("item");
                // Here the item is read as a single object; each missing field falls back to 0,
                // 0.0 or the empty string rather than throwing.
                activity.nextTour = new Forecast(activity.overviewJson.getInt("contentid"), activity.overviewJson.getInt("contenttypeid"), activity.overviewJson.has("areacode") ? activity.overviewJson.getInt("areacode") : 0, activity.overviewJson.has("sigungucode") ? activity.overviewJson.getInt("sigungucode") : 0, activity.overviewJson.has("dist") ? activity.overviewJson.getInt("dist") : 0, activity.overviewJson.has("readcount") ? activity.overviewJson.getInt("readcount") : 0, activity.overviewJson.has("mapy") ? activity.overviewJson.getDouble("mapy") : 0.0d, activity.overviewJson.has("mapx") ? activity.overviewJson.getDouble("mapx") : 0.0d, activity.overviewJson.has("cat2") ? activity.overviewJson.getString("cat2") : "", activity.overviewJson.has("cat3") ? activity.overviewJson.getString("cat3") : "", activity.overviewJson.has("title") ? activity.overviewJson.getString("title") : "", activity.overviewJson.has("addr1") ? activity.overviewJson.getString("addr1") : "", activity.overviewJson.has("modifiedtime") ? activity.overviewJson.getString("modifiedtime") : "", activity.overviewJson.has("tel") ? activity.overviewJson.getString("tel") : "", activity.overviewJson.has("firstimage") ? activity.overviewJson.getString("firstimage") : "", activity.overviewJson.has("firstimage2") ? activity.overviewJson.getString("firstimage2") : "");
                activity.extraList.add(activity.nextTour);
                // Completion check: each successful reply adds one entry to extraList, so the
                // sizes match only after the last stop is in; with three stops, the third reply
                // triggers the build.
                if (activity.routeStops.size() == activity.extraList.size()) {
                    // Restores route order: for each stop in routeStops, the first extraList entry
                    // with the same stationId is appended to tourList, and stops without a match
                    // are skipped.
                    for (int i3 = 0; i3 < activity.routeStops.size(); i3++) {
                        for (int i4 = 0; i4 < activity.extraList.size(); i4++) {
                            if (((Forecast) activity.routeStops.get(i3)).stationId == ((Forecast) activity.extraList.get(i4)).stationId) {
                                activity.tourList.add((Forecast) activity.extraList.get(i4));
                                break;
                            }
                        }
                    }
                    TourListAdapter tourListAdapter = new TourListAdapter(activity, activity.tourList, 2);
                    activity.recyclerView.setAdapter(tourListAdapter);
                    // The adapter is set before the map is attached, and both happen before
                    // detailLoaded is raised and checkAllLoaded runs.
                    activity.mapView.attach(activity);
                    activity.detailLoaded = true;
                    activity.checkAllLoaded();
                }
            } catch (JSONException e) {
                // A missing or non-object item lands here; the stop whose stationId equals code is
                // dropped so the size check can still pass. For example, with three stops where
                // two replies succeed and the third fails, routeStops shrinks to two and the list
                // is built from the two replies.
                Iterator it = activity.routeStops.iterator();
                while (it.hasNext()) {
                    Forecast forecast = (Forecast) it.next();
                    if (forecast.stationId == this.code) {
                        it.remove();
                    }
                }
                if (activity.routeStops.size() == activity.extraList.size()) {
                    for (int i5 = 0; i5 < activity.routeStops.size(); i5++) {
                        for (int i6 = 0; i6 < activity.extraList.size(); i6++) {
                            if (((Forecast) activity.routeStops.get(i5)).stationId == ((Forecast) activity.extraList.get(i6)).stationId) {
                                activity.tourList.add((Forecast) activity.extraList.get(i6));
                                break;
                            }
                        }
                    }
                    TourListAdapter tourListAdapter2 = new TourListAdapter(activity, activity.tourList, 2);
                    activity.recyclerView.setAdapter(tourListAdapter2);
                    activity.mapView.attach(activity);
                    activity.detailLoaded = true;
                    activity.checkAllLoaded();
                }
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Turns a protobuf value into a plain Java object, picking the case from ValueKinds.typeOrder
     * and recursing into arrays and maps.
     */
    public Object decodeValue(ProtoValue value) {
        Object result;
        switch (ValueKinds.typeOrder(value)) {
            case 0:
                result = null;
                break;
            case 1:
                result = value.getBooleanValue();
                break;
            case 2:
                // When the value type case matches 3, the integer field is read as a Long;
                // otherwise the double field is read as a Double.
                if (TextFormatter.matches(value.getValueTypeCase(), 3)) {
                    result = Long.valueOf(value.getIntegerValue());
                    break;
                } else {
                    result = Double.valueOf(value.getDoubleValue());
                    break;
                }
            case 3:
                A0_2 timestampValue = value.getTimestampValue();
                // The two parts returned by the timestamp go straight into a TimePoint.
                result = new TimePoint(timestampValue.G(), timestampValue.F());
                break;
            case 4:
                // The branch depends on code, which the FirebaseFirestore constructor sets to 1.
                // Ordinal 1 builds a TimePoint from the timestamp that c_2.r returns. Ordinal 2
                // recursively decodes the value that c_2.s returns, or yields null when that is
                // null. Any other ordinal yields null.
                int behavior = TextFormatter.ordinalOf(this.code);
                result = null;
                if (behavior != 1) {
                    if (behavior == 2) {
                        ProtoValue previousValue = com.bumptech.glide.c_2.s(value);
                        if (previousValue != null) {
                            result = decodeValue(previousValue);
                        }
                    }
                } else {
                    A0_2 localWriteTime = com.bumptech.glide.c_2.r(value);
                    result = new TimePoint(localWriteTime.G(), localWriteTime.F());
                }
                break;
            case 5:
                result = value.getStringValue();
                break;
            case 6:
                ByteString byteString = value.getBytesValue();
                Checks.checkNotNull(byteString, "Provided ByteString must not be null.");
                result = new Blob(byteString);
                break;
            case 7:
                // The check needs more than three segments, with "projects" at index 0 and
                // "databases" at index 2, so segments 1 and 3 are the project and database ids;
                // for example, projects/p/databases/d/documents/c/x gives p and d.
                SegmentPath resourcePath = SegmentPaths.parse(value.getReferenceValue());
                ViewFinder.checkState(resourcePath.segments.size() > 3 && resourcePath.getSegment(0).equals("projects") && resourcePath.getSegment(2).equals("databases"), "Tried to parse an invalid resource name: %s", resourcePath);
                DatabaseName databaseName = new DatabaseName(resourcePath.getSegment(1), resourcePath.getSegment(3));
                DocumentPath documentPath = DocumentPath.fromName(value.getReferenceValue());
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.target;
                DatabaseName currentDatabase = firebaseFirestore.b;
                // A reference into another database is only logged at level 2 and is not rejected.
                if (!databaseName.equals(currentDatabase)) {
                    String projectId = currentDatabase.projectId;
                    String databaseId = currentDatabase.databaseId;
                    ApiClient.logWithLevel(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", documentPath.path, resourcePath.getSegment(1), resourcePath.getSegment(3), projectId, databaseId);
                }
                // The result always binds the parsed document path to this instance's
                // FirebaseFirestore, whatever database the reference named.
                result = new B5.g_2(documentPath, firebaseFirestore);
                break;
            case 8:
                result = new GeoPoint(value.getGeoPointValue().getLatitude(), value.getGeoPointValue().getLongitude());
                break;
            case 9:
                ArrayValue arrayValue = value.getArrayValue();
                // The list is presized to the element count, and elements are decoded recursively
                // in their original order.
                ArrayList arrayList = new ArrayList(arrayValue.getValuesCount());
                Iterator it = arrayValue.getValuesList().iterator();
                while (it.hasNext()) {
                    arrayList.add(decodeValue((ProtoValue) it.next()));
                }
                result = arrayList;
                break;
            case 10:
                // Fields are decoded recursively into a HashMap, so the field order of the message
                // is not kept.
                Map fields = value.getMapValue().getFieldsMap();
                HashMap map = new HashMap();
                Iterator it2 = fields.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    map.put((String) entry.getKey(), decodeValue((ProtoValue) entry.getValue()));
                }
                result = map;
                break;
            default:
                // If ViewFinder.fail returns, throw null raises a NullPointerException, so an
                // unknown type case never yields a value.
                ViewFinder.fail("Unknown value type: ".concat(TourDataHolder.nameOf(value.getValueTypeCase())));
                throw null;
        }
        return result;
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(this.code);
        jsonWriter.endObject();
        JsonMaps.writeEntries(jsonWriter, (Map) this.target);
        jsonWriter.endObject();
    }

    /**
     * Builds a ThemedDialog from the DialogParams in target, using code as the theme; each part is
     * applied only when set, so unset parts keep the controller's defaults.
     */
    public ThemedDialog buildDialog() {
        ThemedDialog dialog;
        Context context;
        int itemLayout;
        DialogParams params = (DialogParams) this.target;
        ThemedDialog createdDialog = new ThemedDialog((ContextThemeWrapper) params.context, this.code);
        DialogController controller = createdDialog.controller;
        // A custom title view takes the place of both title and icon, which are applied only when
        // no custom view is given.
        View view = params.customTitleView;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                // The title view may not exist yet; the text is then only stored on the controller
                // for later use.
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                // Setting a drawable clears any icon resource id to 0, so the drawable wins.
                controller.iconId = 0;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = params.message;
        if (charSequence2 != null) {
            controller.message = charSequence2;
            TextView textView2 = controller.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = params.positiveText;
        if (charSequence3 != null) {
            DialogInterface.OnClickListener onClickListener = params.positiveListener;
            dialog = createdDialog;
            // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL; the texts are cast to String.
            controller.setButton(-1, (String) charSequence3, onClickListener);
        } else {
            dialog = createdDialog;
        }
        if (params.negativeText != null) {
            controller.setButton(-2, (String) params.negativeText, params.negativeListener);
        }
        if (params.neutralText != null) {
            controller.setButton(-3, (String) params.neutralText, params.neutralListener);
        }
        // A list is built when either items or an adapter is given; a supplied adapter wins, and
        // items are used only to build one when none was given.
        if (params.items != null || params.adapter != null) {
            ListView alertController$RecycleListView = (ListView) params.inflater.inflate(controller.listLayout, null);
            // Single-choice lists use the controller's single-choice row layout, and all other
            // lists use its plain row layout.
            if (params.isSingleChoice) {
                context = params.context;
                itemLayout = controller.singleChoiceItemLayout;
            } else {
                context = params.context;
                itemLayout = controller.listItemLayout;
            }
            ListAdapter listAdapter = params.adapter;
            if (listAdapter == null) {
                // Built only when no adapter was supplied, with android.R.id.text1 passed as the
                // text view id.
                listAdapter = new ItemsAdapter(context, itemLayout, android.R.id.text1, params.items);
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            if (params.itemClickListener != null) {
                // Row clicks are wired through ItemClickHandler only when a click listener was
                // given.
                alertController$RecycleListView.setOnItemClickListener(new ItemClickHandler(params, controller));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so at most one row stays checked.
                alertController$RecycleListView.setChoiceMode(1);
            }
            controller.listView = alertController$RecycleListView;
        }
        View view2 = params.view;
        if (view2 != null) {
            controller.view = view2;
            // A supplied view object replaces any layout resource id and turns off explicit
            // spacing.
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        }
        // Every build makes the dialog cancelable by back and by outside touch and clears the
        // cancel and dismiss listeners; only a key listener from params is carried over.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    /**
     * Moves the bottom sheet in target to the state stored in code and reports the click as
     * handled.
     */
    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) this.target).setState(this.code);
        return true;
    }

    /**
     * Compresses the bitmap using the format in target and the quality in code (JPEG at 100 from
     * the kind constructor), then returns the bytes in a ByteArrayHolder.
     */
    @Override
    public ResourceHandle compressBitmap(ResourceHandle resource, LoadOptions options) {
        Bitmap bitmap = (Bitmap) resource.get();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress((Bitmap.CompressFormat) this.target, this.code, outputStream);
        // The resource is released only after compress has written every byte, because the bitmap
        // is read until then.
        resource.release();
        return new ByteArrayHolder(outputStream.toByteArray());
    }

    /**
     * The copy is made while holding the lock and is wrapped read-only, so later replaceEntries
     * calls do not change what a caller holds.
     */
    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList((ArrayList) this.target));
    }

    /**
     * The button setters only store the text and listener in DialogParams; buildDialog applies
     * them, so they must be called before it.
     */
    public void setNegativeButton(String str, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.target;
        params.negativeText = str;
        params.negativeListener = onClickListener;
    }

    public void setNeutralButton(String str, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.target;
        params.neutralText = str;
        params.neutralListener = onClickListener;
    }

    public void setPositiveButton(String str, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.target;
        params.positiveText = str;
        params.positiveListener = onClickListener;
    }

    /**
     * Replaces all entries with the first code entries of list under the lock; for example, with
     * code 128 and 200 entries, indices 0 to 127 are kept. Returns the result of ArrayList.addAll,
     * which is false for an empty list and true otherwise.
     */
    public synchronized boolean replaceEntries(List list) {
        ((ArrayList) this.target).clear();
        // Only lists longer than the cap are cut; a list of exactly code entries is kept whole.
        if (list.size() > this.code) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.code, null);
            list = list.subList(0, this.code);
        }
        return ((ArrayList) this.target).addAll(list);
    }

    /**
     * Kind 2 goes to loadCourse; every other kind parses the reply for a CourseActivity with the
     * same completion rules.
     */
    @Override
    public void onResponse(JSONObject jsonObject) {
        switch (this.kind) {
            default:
                CourseActivity courseActivity = (CourseActivity) this.target;
                try {
                    courseActivity.commonJson = jsonObject.getJSONObject("response");
                    courseActivity.introJson = courseActivity.commonJson.getJSONObject("body");
                    try {
                        courseActivity.detailInfoJson = courseActivity.introJson.getJSONObject("items");
                        // Here item is an array and only its first element is used; an empty array
                        // throws JSONException and takes the removal path below.
                        courseActivity.extraJson = courseActivity.detailInfoJson.getJSONArray("item").getJSONObject(0);
                        // The id fields arrive as strings: a missing or empty string gives 0, and
                        // any other string goes through Integer.parseInt, whose
                        // NumberFormatException is not a JSONException and is only printed by the
                        // outer catch.
                        Forecast forecast = new Forecast((!courseActivity.extraJson.has("contentid") || courseActivity.extraJson.getString("contentid").equals("")) ? 0 : Integer.parseInt(courseActivity.extraJson.getString("contentid")), (!courseActivity.extraJson.has("contenttypeid") || courseActivity.extraJson.getString("contenttypeid").equals("")) ? 0 : Integer.parseInt(courseActivity.extraJson.getString("contenttypeid")), (!courseActivity.extraJson.has("areacode") || courseActivity.extraJson.getString("areacode").equals("")) ? 0 : Integer.parseInt(courseActivity.extraJson.getString("areacode")), (!courseActivity.extraJson.has("sigungucode") || courseActivity.extraJson.getString("sigungucode").equals("")) ? 0 : Integer.parseInt(courseActivity.extraJson.getString("sigungucode")), courseActivity.extraJson.has("dist") ? courseActivity.extraJson.getInt("dist") : 0, courseActivity.extraJson.has("readcount") ? courseActivity.extraJson.getInt("readcount") : 0, courseActivity.extraJson.has("mapy") ? courseActivity.extraJson.getDouble("mapy") : 0.0d, courseActivity.extraJson.has("mapx") ? courseActivity.extraJson.getDouble("mapx") : 0.0d, courseActivity.extraJson.has("cat2") ? courseActivity.extraJson.getString("cat2") : "", courseActivity.extraJson.has("cat3") ? courseActivity.extraJson.getString("cat3") : "", courseActivity.extraJson.has("title") ? courseActivity.extraJson.getString("title") : "", courseActivity.extraJson.has("addr1") ? courseActivity.extraJson.getString("addr1") : "", courseActivity.extraJson.has("modifiedtime") ? courseActivity.extraJson.getString("modifiedtime") : "", courseActivity.extraJson.has("tel") ? courseActivity.extraJson.getString("tel") : "", courseActivity.extraJson.has("firstimage") ? courseActivity.extraJson.getString("firstimage") : "", courseActivity.extraJson.has("firstimage2") ? courseActivity.extraJson.getString("firstimage2") : "");
                        courseActivity.getClass();
                        courseActivity.visitedStops.add(forecast);
                        // The sizes match only once every stop has either answered or been
                        // removed, for example three stops with three replies.
                        if (courseActivity.routeStops.size() == courseActivity.visitedStops.size()) {
                            for (int i2 = 0; i2 < courseActivity.routeStops.size(); i2++) {
                                for (int i3 = 0; i3 < courseActivity.visitedStops.size(); i3++) {
                                    if (((Forecast) courseActivity.routeStops.get(i2)).stationId == ((Forecast) courseActivity.visitedStops.get(i3)).stationId) {
                                        courseActivity.tourList.add((Forecast) courseActivity.visitedStops.get(i3));
                                        break;
                                    }
                                }
                            }
                            TourListAdapter tourListAdapter = new TourListAdapter(courseActivity, courseActivity.tourList, 2);
                            ((RecyclerView) courseActivity.binding.recyclerView).setAdapter(tourListAdapter);
                            ((CustomMapView) courseActivity.binding.mapView).attach(courseActivity);
                            courseActivity.imageReady = true;
                            // imageReady is raised first so that notifyIfReady sees this part as
                            // finished.
                            CourseActivity.notifyIfReady(courseActivity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a bad item, the stop whose stationId equals code is dropped so the
                        // remaining replies can still complete the list.
                        Iterator it = courseActivity.routeStops.iterator();
                        while (it.hasNext()) {
                            Forecast forecast2 = (Forecast) it.next();
                            if (forecast2.stationId == this.code) {
                                it.remove();
                            }
                        }
                        if (courseActivity.routeStops.size() == courseActivity.visitedStops.size()) {
                            for (int i4 = 0; i4 < courseActivity.routeStops.size(); i4++) {
                                for (int i5 = 0; i5 < courseActivity.visitedStops.size(); i5++) {
                                    if (((Forecast) courseActivity.routeStops.get(i4)).stationId == ((Forecast) courseActivity.visitedStops.get(i5)).stationId) {
                                        courseActivity.tourList.add((Forecast) courseActivity.visitedStops.get(i5));
                                        break;
                                    }
                                }
                            }
                            TourListAdapter tourListAdapter2 = new TourListAdapter(courseActivity, courseActivity.tourList, 2);
                            ((RecyclerView) courseActivity.binding.recyclerView).setAdapter(tourListAdapter2);
                            ((CustomMapView) courseActivity.binding.mapView).attach(courseActivity);
                            courseActivity.imageReady = true;
                            CourseActivity.notifyIfReady(courseActivity);
                        }
                        e.printStackTrace();
                    }
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    break;
                }
            case 2:
                loadCourse(jsonObject);
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // For kind 1, code is shown as the count and target as the BloomFilter.
                return "ExistenceFilter{count=" + this.code + ", unchangedNames=" + ((BloomFilter) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 logs the error and calls Course2Activity.fetchDetailCommon for the stop in code;
     * other kinds show the no-connection message and hide the loading view.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        Object obj = this.target;
        switch (this.kind) {
            default:
                CourseActivity courseActivity = (CourseActivity) obj;
                courseActivity.showMessage(0, courseActivity.getString(R.string.msg_error_internet));
                int defaultValue = CourseActivity.defaultValue;
                courseActivity.hideLoading();
                break;
            case 2:
                ErrorLog.log(errorInfo, new StringBuilder("Error: "), "Tag");
                Course2Activity.fetchDetailCommon((Course2Activity) obj, this.code);
                break;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the arguments in a different order.
     */
    public Dispatcher(Object target, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    /**
     * Kind 11 gives an empty list capped at 128 for snapshot and replaceEntries; any other kind
     * gives JPEG at quality 100 for compressBitmap.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.target = new ArrayList();
                this.code = 128;
                break;
            default:
                this.target = Bitmap.CompressFormat.JPEG;
                this.code = 100;
                break;
        }
    }

    /**
     * Sets up the decoder role; code 1 is what decodeValue passes to TextFormatter.ordinalOf for
     * case 4.
     */
    public Dispatcher(FirebaseFirestore firebaseFirestore) {
        this.kind = 0;
        this.target = firebaseFirestore;
        this.code = 1;
    }

    /**
     * Keeps the caller's list itself without copying it, with kind 12 and code 0.
     */
    public Dispatcher(ArrayList arrayList) {
        this.kind = 12;
        this.code = 0;
        this.target = arrayList;
    }

    /**
     * Sets up the dialog builder role: code is the theme resolved from context with 0, and
     * DialogParams gets a ContextThemeWrapper on the theme resolved again from that code;
     * buildDialog later passes code to ThemedDialog.
     */
    public Dispatcher(Context context) {
        this.kind = 9;
        this.code = ThemedDialog.resolveTheme(context, 0);
        this.target = new DialogParams(new ContextThemeWrapper(context, ThemedDialog.resolveTheme(context, this.code)));
    }
}
