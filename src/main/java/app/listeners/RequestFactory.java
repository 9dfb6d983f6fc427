package app.listeners;

import android.content.Context;

import app.util2.ApiClient;
import request.ApiRequest;

/**
 * The app's small string and request helpers that the screens share when building TourAPI URLs (the
 * compiler had folded them out of the call sites). Area positions are spinner or tab positions, turned
 * into TourAPI area codes here.
 */
public class RequestFactory {
    /** Appends the service key, the label ("&areaCode=") with the area code of the position, and the tail. */
    public static void appendParams(StringBuilder sb, String serviceKey, String label, int areaPosition, String tail) {
        sb.append(serviceKey).append(label).append(ApiClient.getRegionCode(areaPosition)).append(tail);
    }

    public static void appendArea(StringBuilder sb, String serviceKey, String label, int areaPosition, String tail) {
        appendParams(sb, serviceKey, label, areaPosition, tail);
    }

    public static void appendAreaQuery(StringBuilder sb, String serviceKey, String label, int areaPosition, String tail) {
        appendParams(sb, serviceKey, label, areaPosition, tail);
    }

    /** A GET request for the URL in sb with the tail ("&_type=json") added. */
    public static ApiRequest createRequest(StringBuilder sb, String tail) {
        return ApiClient.applyRenderRequest(sb.append(tail).toString());
    }

    public static ApiRequest create(StringBuilder sb, String tail) {
        return createRequest(sb, tail);
    }

    public static ApiRequest buildRequest(StringBuilder sb, String tail) {
        return createRequest(sb, tail);
    }

    public static ApiRequest build(StringBuilder sb, String tail) {
        return createRequest(sb, tail);
    }

    /** The URL in sb with the string resource (the MobileApp name) and the tail added. */
    public static String buildUrl(Context context, int stringRes, StringBuilder sb, String tail) {
        return sb.append(context.getString(stringRes)).append(tail).toString();
    }

    public static String formatCount(StringBuilder sb, long count, String tail) {
        return sb.append(count).append(tail).toString();
    }

    public static String build(StringBuilder sb, long count, String tail) {
        return formatCount(sb, count, tail);
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int value, String prefix, String suffix) {
        return buildMessage(value, prefix, suffix);
    }
}
