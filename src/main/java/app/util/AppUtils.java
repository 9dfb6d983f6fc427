/*
 * Static helpers that mostly build text in StringBuilders the caller owns and keeps using: each
 * append method changes the builder it is given, so the order in which a caller chains them
 * decides the final string. Other helpers start Glide image loads into an ImageView, give a
 * RecyclerView a linear layout, read string-array resources, and map small int codes or error-name
 * strings to their counterparts. The class keeps no state of its own, and a few methods only
 * forward to ApiClient under other names.
 */
package app.util;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.manager.RequestManagerRetriever;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Being abstract with only static members, the class cannot be instantiated and is used only
 * through its static methods.
 */
public abstract class AppUtils {
    /**
     * Returned by sign for code 1.
     */
    public static final int VALUE_ONE = 1;

    /**
     * Runs the same chain as loadInto, then returns the RequestManagerRetriever obtained from the context,
     * not from requestManager.
     */
    public static RequestManagerRetriever loadImage(RequestOptions request, Priority Model, RequestBuilder requestManager, ImageView ImageView, Context context) {
        requestManager.apply(request.priority(Model)).into(ImageView);
        return com.bumptech.glide.Glide.get(context).getRequestManagerRetriever();
    }

    /**
     * The builder keeps whatever it already held, so the returned string is that earlier content
     * followed by the view's toString.
     */
    public static String appendViewContent(RecyclerView view, StringBuilder contentBuilder) {
        contentBuilder.append(view.toString());
        return contentBuilder.toString();
    }

    /**
     * A null first argument makes the StringBuilder constructor throw, while a null second one is
     * appended as the text "null", so concat2("a", null) gives "anull".
     */
    public static String concat2(String first, String Second) {
        return new StringBuilder(first).append(Second).toString();
    }

    /** Escapes what would end or change a query value (%, &, # and +); other text stays as it is. */
    public static String queryValue(String text) {
        // The percent sign is replaced first so the % signs added by the later replacements are
        // not escaped again: "a&b%" becomes "a&b%25" and then "a%26b%25", whereas replacing &
        // first would end as "a%2526b%25".
        return text.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
    }

    public static String concatThree(String first, String Second, String Third) {
        return new StringBuilder(first).append(Second).append(Third).toString();
    }

    /**
     * Patterns and numbers alternate in argument order, so buildFormatted(3, 7, "x=", "&y=", "")
     * gives "x=3&y=7"; the builder is returned unfinished so the caller can keep appending.
     */
    public static StringBuilder buildFormatted(int first, int Second, String firstPattern, String securNominePattern, String thirdPattern) {
        return new StringBuilder(firstPattern).append(first).append(securNominePattern).append(Second).append(thirdPattern);

    }

    /**
     * The caller's list is emptied as a side effect before the new builder is returned.
     */
    public static StringBuilder resetBuilder(String initialContent, ArrayList clearListOfStrings){
        clearListOfStrings.clear();
        return new StringBuilder(initialContent);

    }

    /**
     * Arrays.asList returns a fixed-size view, so calling add or remove on the result throws
     * UnsupportedOperationException.
     */
    public static List getStringArrayAsList(Context mContext,int StringArrayResourceId){
        return Arrays.asList(mContext.getResources().getStringArray(StringArrayResourceId));
    }

    /**
     * The error text stays in the builder after logging, so reusing the builder repeats it in the
     * next message.
     */
    public static void logError(errors.ErrorInfo errorInfo, StringBuilder errorMessageBuilder, String tag){
        errorMessageBuilder.append(errorInfo.toString());
        Log.e(tag, errorMessageBuilder.toString());
    }

    /**
     * Each label follows its value: latitude 1.5, longitude 2.0 with labels "," and ";" append
     * "1.5,2.0;".
     */
    public static void appendLocation(Location location, StringBuilder locationBuilder,  String latitudeLabel, String longitudeLabel){
        locationBuilder.append(location.getLatitude());
        locationBuilder.append(latitudeLabel);
        locationBuilder.append(location.getLongitude());
        locationBuilder.append(longitudeLabel);
    }

    /**
     * Gives exactly the same output as appendLocation.
     */
    public static void appendLatLng(Location location, StringBuilder builder, String latitudeLabel, String longitudeLabel) { appendLocation(location, builder, latitudeLabel, longitudeLabel); }

    public static void setLinearLayout(RecyclerView RecyclerView, int mLayoutOrientation){
        // Items are not laid out in reverse; the orientation must be
        // LinearLayoutManager.HORIZONTAL or VERTICAL, or the layout manager throws
        // IllegalArgumentException.
        RecyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.getContext(), mLayoutOrientation, false));
    }

    public static void appendSelectedItem(DynamicSpinner Spinner, ArrayList arrayList, StringBuilder Builder, String appendString){
        // The spinner position indexes the list directly, so the list must have an entry for every
        // position the spinner can select.
        Builder.append(arrayList.get(Spinner.getSelectedItemPosition()));
        Builder.append(appendString);
    }
    // Sub-area of CityActivity's URLs: position 0 of the spinner is "all", so the code list is
    // one behind it; the caller's label ends without "=".
    public static void appendSubArea(DynamicSpinner spinner, ArrayList codes, StringBuilder builder, String appendString) {
        // Position 3 reads codes.get(2); position 0 would ask for index -1 and throw, so this is
        // only for selections other than "all".
        builder.append("=").append(codes.get(spinner.getSelectedItemPosition() - 1));
        builder.append(appendString);
    }
    public static void loadInto(RequestOptions request, Priority Model, RequestBuilder requestManager, ImageView ImageView){
        // Same load as loadImage, without returning a retriever.
        requestManager.apply(request.priority(Model)).into(ImageView);
    }

    /**
     * This method and the next both append the same way as appendStringResource.
     */
    public static void appendPage(StringBuilder b, int page, String s, CityActivity a, int res) { appendStringResource(b, page, s, a, res); }
    public static void appendPageAndApp(StringBuilder b, int page, String s, CityActivity a, int res) { appendStringResource(b, page, s, a, res); }
    /**
     * With 5, "&p=" and a resource, the builder gains "5&p=" followed by the resource text
     * resolved through the activity.
     */
    public static void appendStringResource(StringBuilder stringBuilder,int tempKelvin,String units,CityActivity cityActivity,int resourceId){
        stringBuilder.append(tempKelvin);
        stringBuilder.append(units);
        stringBuilder.append(cityActivity.getString(resourceId));
    }

    // Maps 1 to 1 and 2 to -1; any other value throws a NullPointerException.
    public static int sign(int code) {
        switch (code){
            case 1:return VALUE_ONE;
            case 2:return -1;
        }//end switch
        throw null;
    }

    // Adds the offset to the string's hash code and scales the sum by the multiplier.
    public static int combineHash(int offset, int multiplier, String value) {
        // Int arithmetic wraps on overflow; for "a" (hash 97), offset 3 and multiplier 31 the
        // result is (97 + 3) * 31 = 3100.
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * Codes 1 to 10 have names; any other code returns the four-letter string "null", not a null
     * reference and not the uppercase "NULL" of code 9.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:

                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";

            case 4:
                return "END_OBJECT";

            case 5:
                return "NAME";

            case 6:
                return "STRING";

            case 7:
                return "NUMBER";

            case 8:
                return "BOOLEAN";

            case 9:
                return "NULL";

            case 10:
                return "END_DOCUMENT";
        }
        return "null";

    }
    /**
     * Codes 1 to 5 have names; any other code gets the string "null".
     */
    public static String dataSourceName(int source) {
        switch (source) {
            case 1:
                return "LOCAL";

            case 2:
                return "REMOTE";
            case 3:
                return "DATA_DISK_CACHE";
            case 4:
                return "RESOURCE_DISK_CACHE";
            case 5:
                return "MEMORY_CACHE";
        }
        return "null";
    }

    /**
     * Matching is exact and case-sensitive, and the names map to 1 through 14 in the order they
     * are checked; null throws NullPointerException and any other string throws
     * IllegalArgumentException.
     */
    public static int parseErrorReason(String string) {
        if (string == null) {
            throw new NullPointerException("Name is null");
        }
        if (string.equals("EMBEDDING_DISABLED")) {
            return 1;
        }
        if (string.equals("BLOCKED_FOR_APP")) {
            return 2;
        }
        if (string.equals("NOT_PLAYABLE")) {
            return 3;
        }
        if (string.equals("NETWORK_ERROR")) {
            return 4;
        }
        if (string.equals("UNAUTHORIZED_OVERLAY")) {
            return 5;
        }
        if(string.equals("PLAYER_VIEW_TOO_SMALL")) {
            return 6;
        }
        if(string.equals("PLAYER_VIEW_NOT_VISIBLE")) {
            return 7;
        }
        if(string.equals("EMPTY_PLAYLIST")) {
            return 8;
        }
        if(string.equals("AUTOPLAY_DISABLED")) {
            return 9;
        }
        if(string.equals("USER_DECLINED_RESTRICTED_CONTENT")) {
            return 10;
        }
        if(string.equals("USER_DECLINED_HIGH_BANDWIDTH")) {
            return 11;
        }
        if(string.equals("UNEXPECTED_SERVICE_DISCONNECTION")) {
            return 12;
        }
        if(string.equals("INTERNAL_ERROR")) {
            return 13;
        }
        if(string.equals("UNKNOWN")) {
            return 14;
        }
        throw new IllegalArgumentException("No enum constant com.google.android.youtube.player.YouTubePlayer.ErrorReason." + string);
    }

    // The names TourListFragment2 and ThemeMapFragment use for ApiClient helpers
    public static request.ApiRequest newGetRequest(String url) { return app.util2.ApiClient.applyRenderRequest(url); }
    /**
     * The position goes to ApiClient unchanged and its code is returned as is.
     */
    public static int getAreaCode(int position) { return app.util2.ApiClient.getRegionCode(position); }
    /**
     * Takes no input; returns ApiClient's service name for the locale.
     */
    public static String getServiceName() { return app.util2.ApiClient.getServiceNameForLocale(); }
    public static String getLocaleTag() { return app.util2.ApiClient.getLanguageCode(); }
    /**
     * Returns ApiClient's answer for this context without checking anything further.
     */
    public static boolean canLoadImage(Context context) { return app.util2.ApiClient.isContextAlive(context); }
    // Name the callbacks use.
    public static List loadArray(Context c, int id) { return getStringArrayAsList(c, id); }
}
