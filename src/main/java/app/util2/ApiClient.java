/*
 * Static helpers for an Android app. They map the system locale to language and service codes,
 * build request objects, check permissions and app-ops, and copy map state between Bundles. They
 * also parse path-data strings into PathSegment arrays and Paths, load or rasterize drawables,
 * write log lines, and build request URLs for a forecast service and a video search. In the path
 * chain, parsePathData splits the string into segments, copyOfFloats trims each number buffer, and
 * createPathFromData hands the result to PathSegment.toPath. The region index 0–16 means the same
 * region in getRegionName, getRegionCode and buildWeatherUrl. vectorDrawableEnabled is the only
 * static field of this class that the methods read or write.
 */
package app.util2;

import functions.BlockFunction;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Process;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import app.flags.FlagProvider;
import androidx.core.os.ConfigurationCompat;
import app.util.AppUtils;

import network.RequestClient;
import network.RequestSession;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.text.HtmlCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import java.util.concurrent.Future;
import java.util.regex.Pattern;

import render.LayerRenderer;
import render.RenderFlags;

import validation.StateChecks;

import display.DisplayDensity;
import request.ApiRequest;
import androidx.core.math.MathUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import res.TypedValueCache;
import path.PathSegment;
import finder.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import sequence.BlockResult;
import themes.ThemedContextWrapper;
import options.RenderOptions;
import layer.CountedLayerSpec;
import layer.SizedLayerSpec;
import logging.TextFormatter;
import source.AnimationSource;
import source.BitmapSource;

/**
 * Abstract holder of static helpers; apart from the two empty instance hooks, every method is
 * static and can be called without a subclass.
 */
public abstract class ApiClient {
    public static RequestSession sessionHolder = null;
    /**
     * Starts true and is set to false by loadVectorDrawable when AppCompat vector loading throws
     * NoClassDefFoundError; nothing here sets it back, so later calls go straight to the
     * ResourcesCompat fallback.
     */
    public static volatile boolean vectorDrawableEnabled = true;
    public static Executor backgroundExecutor = null;
    public static RequestClient mainRequestClient = null;
    public static RequestClient backupRequestClient = null;

    public static SizedLayerSpec createSizedLayerSpec(AnimationSource animationSource, RenderOptions renderOptions, boolean useDensity) {
        // Sprites are drawn at the display density scale only when useDensity is set; otherwise
        // they are drawn at 1.0.
        float spriteScale = useDensity ? DisplayDensity.scale() : 1.0f;
        return new SizedLayerSpec(LayerRenderer.create(animationSource, renderOptions, spriteScale, RenderFlags.sized, false), 7);
    }

    public static CountedLayerSpec createCountedLayerSpec(BitmapSource bitmapSource, RenderOptions renderOptions) {
        // Uses scale 1.0 and RenderFlags.plain, unlike the scaled variant below, which uses the
        // density scale, RenderFlags.scaled and true as the last argument.
        return new CountedLayerSpec(2, LayerRenderer.create(bitmapSource, renderOptions, 1.0f, RenderFlags.plain, false));
    }

    public static CountedLayerSpec createScaledCountedLayerSpec(BitmapSource bitmapSource, RenderOptions renderOptions) {
        return new CountedLayerSpec(3, LayerRenderer.create(bitmapSource, renderOptions, DisplayDensity.scale(), RenderFlags.scaled, true));
    }

    /**
     * Reads the first locale of the system-wide configuration, not of any context, so per-app
     * overrides are not seen here. Languages not listed in the switch keep the default "en".
     */
    public static String getLanguageCode() {
        String str = "en";
        Locale defaultLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        String currentLanguage = defaultLocale.getLanguage();
        String displayCountry = defaultLocale.getDisplayCountry();
        switch(currentLanguage) {
            case "en":
                break;
            case "zh":
                // getDisplayCountry returns a name localized to the default locale, so this exact
                // string comparison picks "tw" only when the localized country name matches; every
                // other Chinese locale gives "zh".
                str = displayCountry.equals("台灣") ? "tw" : "zh";
                break;
            case "ja":
                str = "ja";
                break;
            case "ko":
                str = "ko";
                break;
            case "es":
                str = "es";
                break;
            case "fr":
                str = "fr";
                break;
            case "de":
                str = "de";
                break;
            case "ru":
                str = "ru";
                break;
        }
        return str;
    }

    /**
     * Same locale lookup as getLanguageCode, but it returns a service name. Unlisted languages
     * fall into the merged "en"/default case, so serviceName is always assigned before the return.
     */
    public static String getServiceNameForLocale() {
        String serviceName;
        Locale mainLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        String currentLanguage = mainLocale.getLanguage();
        String currentDisplayCountry = mainLocale.getDisplayCountry();
        switch(currentLanguage) {
            case "en":
            default:
                serviceName = "EngService1";
                break;
            case "zh":
                serviceName = "ChsService1";
                // A matching display country replaces the already assigned simplified name with
                // "ChtService1"; otherwise "ChsService1" stays.
                if (currentDisplayCountry.equals("台灣")) {
                    serviceName = "ChtService1";
                    break;
                }
                break;
            case "ja":
                serviceName = "JpnService1";
                break;
            case "ko":
                serviceName = "KorService1";
                break;
            case "es":
                serviceName = "SpnService1";
                break;
            case "fr":
                serviceName = "FreService1";
                break;
            case "de":
                serviceName = "GerService1";
                break;
            case "ru":
                serviceName = "RusService1";
                break;
        }
        return serviceName;
    }

    /**
     * Each call creates new header, param and extra maps, so callers can fill one request without
     * affecting another. The mode is fixed at 2 and the argument becomes the request name.
     */
    public static ApiRequest applyRenderRequest(String str) {
        ApiRequest request = new ApiRequest();
        request.mode = 2;
        request.headers = new HashMap();
        request.params = new HashMap();
        request.extras = new HashMap();
        request.name = str;
        return request;
    }

    /**
     * If either Bundle is null, nothing is copied. Three Parcelables are copied through the nested
     * "map_state" bundle, and "position" and the low-bit ambient flag are copied as top-level
     * keys. A key absent from the source is skipped rather than written as null.
     */
    public static void copyMapStateOptions(Bundle bundle, Bundle bundle2) {
        if (bundle != null && bundle2 != null) {
            Parcelable mapOptions = getMapStateParcelable(bundle, "MapOptions");
            if (mapOptions != null) {
                putMapStateParcelable(bundle2, "MapOptions", mapOptions);
            }
            Parcelable parcelable = getMapStateParcelable(bundle, "StreetViewPanoramaOptions");
            if (parcelable != null) {
                putMapStateParcelable(bundle2, "StreetViewPanoramaOptions", parcelable);
            }
            Parcelable parcelable2 = getMapStateParcelable(bundle, "camera");
            if (parcelable2 != null) {
                putMapStateParcelable(bundle2, "camera", parcelable2);
            }
            if (bundle.containsKey("position")) {
                bundle2.putString("position", bundle.getString("position"));
            }
            if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                bundle2.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
            }
        }
    }

    /**
     * Compares only the shape: segment count, each command type, and each parameter count.
     * Parameter values are ignored, and a null array on either side gives false.
     */
    public static boolean isSamePathShape(PathSegment[] first, PathSegment[] second) {
        if (first != null && second != null) {
            if (first.length != second.length) {
                return false;
            }
            for (int i = 0; i < first.length; i++) {
                if (first[i].type != second[i].type || first[i].params.length != second[i].params.length) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Throws NullPointerException with a fixed message when value is null and does nothing
     * otherwise.
     */
    public static void checkProvisionNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Result codes: 0 when granted, -1 when the permission itself is denied or no package can be
     * found for the uid, and -2 when the permission is granted but its app-op is not allowed.
     */
    public static int checkPermissionStatus(Context context, String str) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packagesName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        // checkPermission returns -1 (PERMISSION_DENIED) for a denied permission, which is passed
        // straight through.
        if (checkPermission != -1) {
            String opName = AppOpsManagerCompat.permissionToOp(str);
            // A permission with no associated app-op needs no op check, so a granted permission
            // returns 0 at once.
            if (opName != null) {
                if (packagesName == null) {
                    String pkg[] = context.getPackageManager().getPackagesForUid(myUid);
                    // When the context reports no package name, the first package registered for
                    // this uid is used; if the uid has no packages, the result is denied.
                    if (pkg == null || pkg.length <= 0) {
                        return -1;
                    }
                    packagesName = pkg[0];
                }

                int callerMode;
                if (Process.myUid() == myUid && Objects.equals(context.getPackageName(), packagesName)) {
                    // On API 29 and above, the op is checked for the Binder calling uid and, only
                    // if that is allowed (mode 0), checked again for this uid with the op package
                    // name. Both checks must allow it.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsSystem = context.getSystemService(AppOpsManager.class);
                        callerMode = appOpsSystem.checkOpNoThrow(opName, Binder.getCallingUid(), packagesName);
                        if (callerMode == 0) {
                            callerMode = appOpsSystem.checkOpNoThrow(opName, myUid, context.getOpPackageName());
                        }
                    } else {
                        callerMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, opName, packagesName);
                    }
                } else {
                    callerMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, opName, packagesName);
                }

                // Any app-op mode other than 0 (MODE_ALLOWED), including ignored or errored, is
                // reported as -2.
                return callerMode != 0 ? -2 : 0;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * A null context is treated as dead. An Activity counts as alive only while it is neither
     * destroyed nor finishing. Any other Context, such as an Application or Service, is always
     * reported alive.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            return (!activity.isDestroyed() && !activity.isFinishing());
        }
        return true;
    }

    public static void logDebug(String tag, String format, Object... args) {
        // Passes level 1 to logWithLevel; logWarning passes 2. logWithLevel maps these through
        // TextFormatter.levelIndex before choosing a log call.
        logWithLevel(1, tag, format, args);
    }

    public static void logWarning(String tag, String format, Object... args) {
        logWithLevel(2, tag, format, args);
    }

    /**
     * The class loader is set on both the outer and the nested bundle before reading, so
     * Parcelables defined in the app's classes can be unmarshalled. Returns null when the bundle
     * has no "map_state" entry.
     */
    public static Parcelable getMapStateParcelable(Bundle bundle, String key) {
        ClassLoader classLoader = ApiClient.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle("map_state");
        if (bundle2 == null) {
            return null;
        }
        bundle2.setClassLoader(classLoader);
        return bundle2.getParcelable(key);
    }

    /**
     * Creates the nested "map_state" bundle if it is missing and always puts it back into the
     * outer bundle, so the first write also attaches the new nested bundle.
     */
    public static void putMapStateParcelable(Bundle bundle, String key, Parcelable parcelable) {
        ClassLoader classLoader = ApiClient.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle bundle2 = bundle.getBundle("map_state");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle2.setClassLoader(classLoader);
        bundle2.putParcelable(key, parcelable);
        bundle.putBundle("map_state", bundle2);
    }

    /**
     * Keeps characters 2–7 and joins them in pairs behind a leading apostrophe: "ABCDEFGH" becomes
     * "'CD.EF.GH". Characters after index 8 are dropped. An input shorter than 8 characters throws
     * IndexOutOfBoundsException, which is caught, so the input comes back unchanged.
     */
    public static String formatDateString(String str) {
        try {
            str = "'" + str.substring(2,4) + "." + str.substring(4,6) + "." + str.substring(6,8);
        } catch (IndexOutOfBoundsException e) {

        }
        return str;
    }

    public static void logWithLevel(int level, String str, String str2, Object... args) {
        // Only levels whose index is at least 1 pass this gate; lower indexes produce no output.
        if (TextFormatter.levelIndex(level) >= 1) {
            // The message is a fixed prefix with the tag in square brackets, followed by
            // String.format of the format string and arguments. A format that does not match its
            // arguments throws IllegalFormatException here.
            String formatted = AppUtils.concatThree("(25.0.0) [", str, "]: ").concat(String.format(str2, args));
            int currentLevel = TextFormatter.levelIndex(level);
            if (currentLevel == 0) {
                Log.i("Firestore", formatted);
            }
            else if (currentLevel == 1) {
                // Index 1 writes through Log.w under the "Firestore" tag, and index 2 throws
                // IllegalStateException.
                Log.w("Firestore", formatted);
            }
            else if (currentLevel == 2) {
                throw new IllegalStateException("Trying to log something on level NONE");
            }
        }
    }

    /**
     * Works like Arrays.copyOf for floats. A negative length throws IllegalArgumentException. A
     * shorter length truncates, and a longer one pads with 0.0f, because only min(newLength,
     * original.length) elements are copied.
     */
    public static float[] copyOfFloats(float[] original, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        float result[] = new float[newLength];
        int min = Math.min(newLength,original.length);
        if (original.length >= 0) {
            System.arraycopy(original, 0, result, 0, min);
            return result;
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    /**
     * Splits path data into one PathSegment per command letter, each with its numeric parameters.
     * Example: "M0 0z" yields 'M' with [0, 0], then the trailing 'z' with no parameters. An empty
     * string yields an empty array. A lone "M" skips the loop and is added by the tail check.
     */
    public static PathSegment[] parsePathData(String pathData) {
        List<PathSegment> list = new ArrayList<>();
        int startIndex = 0;
        int endIndex;
        // startIndex marks the current command letter and endIndex looks for the next one; each
        // pass handles the text between them.
        for (endIndex = 1; endIndex < pathData.length(); endIndex++) {
            // advance to the next command letter (exponent markers are not commands)
            while (endIndex < pathData.length()) {
                char currentChar = pathData.charAt(endIndex);
                // A product of two differences is at most 0 exactly when the char lies within
                // 'A'..'Z' or 'a'..'z'. 'e' and 'E' are excluded so exponents such as "1e-3" do
                // not split a segment.
                if (((currentChar - 'Z') * (currentChar - 'A') <= 0 || (currentChar - 'z') * (currentChar - 'a') <= 0) && currentChar != 'e' && currentChar != 'E') {
                    break;
                }
                endIndex++;
            }
            // Trimming drops whitespace around the command, so whitespace-only stretches produce
            // no segment.
            String segment = pathData.substring(startIndex, endIndex).trim();
            if (!segment.isEmpty()) {
                float[] floatArray;
                // Close commands take no parameters, so any text after z or Z in the same segment
                // is ignored.
                if (segment.charAt(0) == 'z' || segment.charAt(0) == 'Z') {
                    floatArray = new float[0];
                }
                else {
                    try {
                        // The segment length is an upper bound on the number count, since each
                        // number needs at least one character. copyOfFloats trims the buffer to
                        // valueCount afterwards.
                        float[] values = new float[segment.length()];
                        int length = segment.length();
                        int valueCount = 0;
                        // Scanning starts at 1 to skip the command letter itself.
                        int start = 1;
                        while (start < length) {
                            boolean prevWasExponent = false;
                            boolean foundDot = false;
                            boolean endOfNumber = false;
                            // the separating character already belongs to the next number
                            boolean nextStartsHere = false;
                            int end;
                            for (end = start; end < segment.length(); end++) {
                                char c = segment.charAt(end);
                                switch (c) {
                                    case ' ':
                                    case ',':
                                        prevWasExponent = false;
                                        endOfNumber = true;
                                        break;
                                    case '-':
                                        // A '-' starts a new number unless it is the first
                                        // character of the number or follows an exponent marker:
                                        // in "10-5" it splits into 10 and -5, but "1e-5" stays one
                                        // number.
                                        if (end != start && !prevWasExponent) {
                                            endOfNumber = true;
                                            nextStartsHere = true;
                                        }
                                        prevWasExponent = false;
                                        break;
                                    // A second '.' starts a new number, so ".5.5" is read as 0.5
                                    // and 0.5.
                                    case '.':
                                        if (!foundDot) {
                                            foundDot = true;
                                        } else {
                                            endOfNumber = true;
                                            nextStartsHere = true;
                                        }
                                        prevWasExponent = false;
                                        break;
                                    case 'E':
                                    case 'e':
                                        prevWasExponent = true;
                                        break;
                                    default:
                                        prevWasExponent = false;
                                        break;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Consecutive separators such as ", " give an empty range, which is
                            // skipped instead of being parsed.
                            if (start < end) {
                                values[valueCount++] = Float.parseFloat(segment.substring(start, end));
                            }
                            // When the terminating char begins the next number ('-' or '.'),
                            // scanning resumes on it; a space or comma is skipped instead.
                            start = nextStartsHere ? end : end + 1;
                        }
                        floatArray = copyOfFloats(values, valueCount);
                    }
                    catch (NumberFormatException nfe) {
                        // A malformed number such as "1.2.e" is reported with the whole segment
                        // text, and the NumberFormatException is kept as the cause.
                        throw new RuntimeException(AppUtils.concatThree("error in parsing \"", segment, "\""), nfe);
                    }
                }

                list.add(new PathSegment(segment.charAt(0), floatArray));
            }
            startIndex = endIndex;
        }

        // The for loop stops before checking the last character alone. A single remaining char,
        // such as a trailing "z" right after the previous segment, is added here as a segment with
        // no parameters.
        if ((endIndex - startIndex) == 1 && startIndex < pathData.length()) {
            list.add(new PathSegment(pathData.charAt(startIndex), new float[0]));
        }
        return list.toArray(new PathSegment[0]);
    }

    /**
     * Errors from parsePathData propagate as thrown. Only failures inside PathSegment.toPath are
     * wrapped with the full path string in the message.
     */
    public static Path createPathFromData(String pathData) {
        Path path = new Path();
        PathSegment[] segments = parsePathData(pathData);
        try {
            PathSegment.toPath(segments, path);
            return path;
        }
        catch (RuntimeException runtimeException) {
            throw new RuntimeException("Error in parsing ".concat(pathData), runtimeException);
        }
    }

    /**
     * Returns 0 while now lies in [startDate, endDate], both ends included. Otherwise the count
     * uses truncating division plus one: a start 36 hours ahead gives 1 + 1 = 2. A range that
     * ended, with its start 3 days back, gives -3 + 1 = -2.
     */
    public static long daysUntilRangeStart(Date startDate, Date endDate) {
        if (System.currentTimeMillis() >= startDate.getTime() && System.currentTimeMillis() <= endDate.getTime()) {
            return 0;
        }
        else {
            Date now = new Date();
            return (startDate.getTime() - now.getTime()) / 86400000L + 1L;
        }
    }

    /**
     * Returns null when the resource yields no drawable. Otherwise the drawable is drawn at its
     * intrinsic size into an ARGB_8888 bitmap. A drawable with no intrinsic size reports -1, and
     * Bitmap.createBitmap throws IllegalArgumentException for sizes of 0 or less.
     */
    public static Bitmap drawableToBitmap(Resources resources, int i) {
        ThreadLocal cache = TypedValueCache.cache;
        Drawable drawable = ResourcesCompat.getDrawable(resources, i, null);
        Canvas canvas = new Canvas();
        Bitmap bitmap = null;
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns a new array of new PathSegment objects, each built with the constructor that takes
     * the matching source segment; a null source throws NullPointerException.
     */
    public static PathSegment[] copyPathSegments(PathSegment[] source) {
        PathSegment[] copies = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copies[i] = new PathSegment(source[i]);
        }
        return copies;
    }

    /**
     * Expects a future that has already completed; StateChecks.checkState is given its isDone
     * result and a message. The value from get() is discarded, so the method only surfaces a
     * failure.
     */
    public static void getUninterruptibly(Future future) throws ExecutionException {
        StateChecks.checkState(future, "Future was expected to be done: %s", future.isDone());
        boolean interrupted = false;
        while (true) {
            try {
                future.get();
            }
            catch (InterruptedException e) {
                interrupted = true;
                continue;
            }
            catch (Throwable e) {
                // The interrupt status is restored before any rethrow and again on normal return,
                // so callers still see that the thread was interrupted.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }
    }

    /**
     * Loads resource i from context2. The first attempt uses AppCompatResources with the given
     * theme applied through a wrapper context. The fallback at the end uses ResourcesCompat with
     * the given theme, or context2's own theme when none is given.
     */
    public static Drawable loadVectorDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (vectorDrawableEnabled) {
                Context themedContext = context2;
                if (theme != null) {
                    // The wrapper is created only when a theme is given, so AppCompat resolves
                    // theme attributes against it; otherwise context2 is used as is.
                    themedContext = new ThemedContextWrapper(context2);
                    ((ThemedContextWrapper)themedContext).theme = theme;
                }
                return AppCompatResources.getDrawable(themedContext, i);
            }
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            // The flag is static and volatile, so one missing-class failure disables the AppCompat
            // path for every later call on any thread.
            vectorDrawableEnabled = false;
        }
        catch (IllegalStateException illegalStateException) {
            // When both contexts belong to the same package, the IllegalStateException is
            // rethrown. For another package's context, ContextCompat loads the drawable without
            // the requested theme.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw illegalStateException;
            }
            return ContextCompat.getDrawable(context2, i);
        }
        catch (Resources.NotFoundException notFoundException) {
        }
        if (theme == null) {
            theme = context2.getTheme();
        }
        Resources resources = context2.getResources();
        ThreadLocal cache = TypedValueCache.cache;
        return ResourcesCompat.getDrawable(resources, i, theme);
    }

    public static int getScreenWidth(Context context) {
        // "window" is the value of Context.WINDOW_SERVICE; Display.getSize gives the default
        // display's size in pixels, and x is its width.
        Display defaultDisplay = ((WindowManager)Objects.requireNonNull((WindowManager)context.getSystemService("window"))).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point.x;
    }

    /**
     * Builds 10 lowercase letters, each chosen uniformly from the 26-element array with a new
     * java.util.Random per call.
     */
    public static String randomLetters() {
        StringBuilder stringBuilder = new StringBuilder();
        Random random = new Random();
        String[] split = "a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z".split(",");
        for (int i = 0; i < 10; i++) {
            stringBuilder.append(split[random.nextInt(split.length)]);
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a forecast request URL for region index i (0–16): a base date and time from Korea
     * time (GMT+9), a pair of values for the region, the service key string resource, and fixed
     * paging and JSON parameters.
     */
    public static String buildWeatherUrl(Context context, int i) {
        String str;
        String str3 = "http://apis.data.go.kr/1360000/VilageFcstInfoService_2.0/getVilageFcst";
        StringBuilder sb = new StringBuilder(str3);
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT+9:00"));
        instance.setTimeInMillis(System.currentTimeMillis());
        Locale locale = Locale.KOREAN;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", locale);
        // Pattern "kk" numbers hours 1–24, so the hour after midnight prints as 24: 00:30 becomes
        // 2430, while 01:10 becomes 0110.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("kkmm", locale);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+9:00"));
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+9:00"));
        int parseInt = Integer.parseInt(simpleDateFormat2.format(instance.getTime()));
        // Between midnight and 02:19 the value is 24xx or below 220. The date is moved back 3
        // hours (10800000 ms) onto the previous day, with base time 2300. Example: 01:10 gives
        // 110, which is below 220, so base_date is yesterday.
        if (parseInt < 220 || parseInt >= 2400) {
            instance.setTimeInMillis(System.currentTimeMillis() - (long)10800000);
            str = "2300";
        }
        else {
            // Each slot is chosen once the time passes slot plus 20 minutes: 14:30 gives 1430,
            // which is not below 1420 but is below 1720, so "1400" is chosen. From 20:20 through
            // 23:59 the result is "2000".
            str = parseInt < 520 ? "0200" : (parseInt < 820 ? "0500" : (parseInt < 1120 ? "0800" : (parseInt < 1420 ? "1100" : (parseInt < 1720 ? "1400" : (parseInt < 2020 ? "1700" : "2000")))));
        }
        // The date is formatted after any 3-hour shift, so it matches the chosen base time.
        String format = simpleDateFormat.format(instance.getTime());
        String str5 = "91";
        String str7 = "60";
        // The pair starts at "91" and "60". Case 11 changes only str7, so str5 keeps "91". An
        // index outside 0–16 leaves both empty, and the URL then carries empty nx and ny values.
        switch (i) {
            case 0:
                str5 = "127";
                break;
            case 1:
                str5 = "120";
                break;
            case 2:
                str5 = "124";
                str7 = "55";
                break;
            case 3:
                str5 = "76";
                str7 = "98";
                break;
            case 4:
                str5 = "90";
                str7 = "89";
                break;
            case 5:
                str5 = "100";
                str7 = "67";
                break;
            case 6:
                str5 = "74";
                str7 = "58";
                break;
            case 7:
                str5 = "84";
                str7 = "102";
                break;
            case 8:
                str5 = "103";
                str7 = "66";
                break;
            case 9:
                str5 = "134";
                str7 = "73";
                break;
            case 10:
                str5 = "77";
                str7 = "91";
                break;
            case 11:
                str7 = "89";
                break;
            case 12:
                str5 = "67";
                str7 = "51";
                break;
            case 13:
                str5 = "89";
                str7 = "63";
                break;
            case 14:
                str5 = "100";
                str7 = "68";
                break;
            case 15:
                str5 = "107";
                str7 = "69";
                break;
            case 16:
                str5 = "38";
                str7 = "52";
                break;
            default:
                str5 = "";
                str7 = str5;
                break;
        }
        try {
              // str7 is sent as nx and str5 as ny. Every name and value goes through URLEncoder
              // with UTF-8, and the service key string resource is appended without encoding.
              sb.append("?").append(URLEncoder.encode("serviceKey", "UTF-8")).append("=").append(context.getString(2131952022)).append("&").append(URLEncoder.encode("numOfRows", "UTF-8")).append("=").append(URLEncoder.encode("1000", "UTF-8")).append("&").append(URLEncoder.encode("pageNo", "UTF-8")).append("=").append(URLEncoder.encode("1", "UTF-8")).append("&").append(URLEncoder.encode("base_date", "UTF-8")).append("=").append(URLEncoder.encode(format, "UTF-8")).append("&").append(URLEncoder.encode("base_time", "UTF-8")).append("=").append(URLEncoder.encode(str, "UTF-8")).append("&").append(URLEncoder.encode("nx", "UTF-8")).append("=").append(URLEncoder.encode(str7, "UTF-8")).append("&").append(URLEncoder.encode("ny", "UTF-8")).append("=").append(URLEncoder.encode(str5, "UTF-8")).append("&").append(URLEncoder.encode("dataType", "UTF-8")).append("=").append(URLEncoder.encode("json", "UTF-8"));
        }
        catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the platform, so this branch does not run in practice;
            // if it did, the URL would be returned only partly built.
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * The index order matches getRegionCode and buildWeatherUrl. Any other index returns an empty
     * string.
     */
    public static String getRegionName(int i) {
        String str;
        switch (i) {
            case 0:
                str = "서울";
                break;
            case 1:
                str = "경기";
                break;
            case 2:
                str = "인천";
                break;
            case 3:
                str = "부산";
                break;
            case 4:
                str = "대구";
                break;
            case 5:
                str = "대전";
                break;
            case 6:
                str = "광주";
                break;
            case 7:
                str = "울산";
                break;
            case 8:
                str = "세종";
                break;
            case 9:
                str = "강원";
                break;
            case 10:
                str = "경남";
                break;
            case 11:
                str = "경북";
                break;
            case 12:
                str = "전남";
                break;
            case 13:
                str = "전북";
                break;
            case 14:
                str = "충남";
                break;
            case 15:
                str = "충북";
                break;
            case 16:
                str = "제주";
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    /**
     * Uses the same index order as getRegionName. Any index outside 0–16 returns 0.
     */
    public static int getRegionCode(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 31;
            case 2:
                return 2;
            case 3:
                return 6;
            case 4:
                return 4;
            case 5:
                return 3;
            case 6:
                return 5;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 32;
            case 10:
                return 36;
            case 11:
                return 35;
            case 12:
                return 38;
            case 13:
                return 37;
            case 14:
                return 34;
            case 15:
                return 33;
            case 16:
                return 39;
            default:
                break;
        }
        return 0;
    }

    public static String buildYoutubeSearchUrl(String query, FlagProvider flagProvider) {
        // strip bracketed and parenthesized parts until none are left
        boolean shouldStrip = true;
        // Each pass removes every [...] group first and tries (...) groups only when no brackets
        // remain. Matching is lazy, so nested text is only partly removed: "a (b (c) d)" becomes
        // "a  d)" and the loop ends.
        while (shouldStrip) {
            if (Pattern.compile("\\[.*?]").matcher(query).find()) {
                query = query.replaceAll("\\[.*?]", "");
            }
            else if (Pattern.compile("\\(.*?\\)").matcher(query).find()) {
                query = query.replaceAll("\\(.*?\\)", "");
            }
            else {
                shouldStrip = false;
            }
        }
        // getClass() on the argument throws NullPointerException for a null flagProvider. The key
        // itself is read from the static FlagProvider.label, not from this instance.
        flagProvider.getClass();
        String encodedQuery = query;
        try {
            // URLEncoder turns spaces into '+'. If encoding failed, the stripped query would be
            // appended unencoded.
            encodedQuery = URLEncoder.encode(query, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "https://www.googleapis.com/youtube/v3/search?part=id,snippet&fields=nextPageToken,items(id(videoId),snippet(publishedAt,channelTitle,title,description,thumbnails(medium(url))))&q=" + encodedQuery + "&type=video&order=relevance&maxResults=50&key=" + FlagProvider.label;
    }

    /**
     * Rejects a null block through Kotlin's parameter check, then stores in result.step a step
     * created by ViewFinder.createStep from the new result and the block.
     */
    public static BlockResult createWithBlock(BlockFunction block) {
        Intrinsics.checkNotNullParameter(block, "block");
        BlockResult result = new BlockResult();
        result.step = ViewFinder.createStep(result, block, result);
        return result;
    }

    /**
     * Returns null unless the API level is 31 or higher, the font weight adjustment is neither
     * undefined (Integer.MAX_VALUE) nor 0, and a typeface is given. Otherwise the new weight is
     * clamped to 1..1000: weight 400 with adjustment +300 becomes 700, and 900 with +300 becomes
     * 1000.
     */
    public static Typeface createAdjustedTypeface(Configuration config, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && config.fontWeightAdjustment != Integer.MAX_VALUE && config.fontWeightAdjustment != 0 && typeface != null) {
            int baseWeight = typeface.getWeight();
            int targetWeight = baseWeight + config.fontWeightAdjustment;
            return Typeface.create(typeface, MathUtils.clamp(targetWeight, 1, 1000), typeface.isItalic());
        }
        return null;
    }

    /**
     * Markup is dropped and entities are decoded, so "a &amp; <b>b</b>" becomes "a & b". API 24
     * and above use HtmlCompat in legacy mode; older versions use the one-argument Html.fromHtml.
     */
    public static String htmlToPlainText(String html) {
        String plainText;

        if(Build.VERSION.SDK_INT >= 24) {
            plainText = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        }
        else {
            plainText = Html.fromHtml(html).toString();
        }

        return plainText;
    }

    /**
     * Empty hook; a subclass can override it to configure the button, and nothing happens by
     * default.
     */
    public void bindFloatingButton(FloatingActionButton fab) {
    }

    /**
     * Empty lifecycle hook for subclasses; calling it on this class has no effect.
     */
    public void onStart() {
    }

    // The names the screens call these helpers by (the same helpers stood in several classes before).
    public static ApiRequest createRequest(String url) { return applyRenderRequest(url); }
    /**
     * Each of these names returns its own fresh request with mode 2 and empty maps, exactly as
     * applyRenderRequest does.
     */
    public static ApiRequest createSessionState(String url) { return applyRenderRequest(url); }
    public static ApiRequest createGetRequest(String url) { return applyRenderRequest(url); }
    public static ApiRequest makeRequestBuilder(String url) { return applyRenderRequest(url); }
    public static ApiRequest newRequest(String url) { return applyRenderRequest(url); }
    public static ApiRequest request(String url) { return applyRenderRequest(url); }
    public static ApiRequest get(String url) { return applyRenderRequest(url); }

    /** The networking set-up: the requests need none. */
    public static void initialize() {
    }

    // The TourAPI service path ("KorService1"), also the "language" of stored reviews
    public static String getServiceName() { return getServiceNameForLocale(); }
    /**
     * All of these return the same service name chosen from the system locale, so English and any
     * unlisted language give "EngService1".
     */
    public static String serviceName() { return getServiceNameForLocale(); }
    public static String language() { return getServiceNameForLocale(); }
    public static String getLanguage() { return getServiceNameForLocale(); }
    public static String getApiPath() { return getServiceNameForLocale(); }
    public static String getServicePath() { return getServiceNameForLocale(); }
    public static String getApiVersion() { return getServiceNameForLocale(); }
    public static String getAppId() { return getServiceNameForLocale(); }

    // The short language code ("ko"), the region of stored recommendations
    public static String getLocaleId() { return getLanguageCode(); }
    /**
     * These return the short code from getLanguageCode, for example "tw" for a matching Chinese
     * display country and "en" for unlisted languages.
     */
    public static String getCountryCode() { return getLanguageCode(); }
    public static String currentLanguage() { return getLanguageCode(); }

    // The area code of a region position (0 Seoul ... 16 Jeju)
    public static int toAreaCode(int position) { return getRegionCode(position); }
    /**
     * Each delegates unchanged to getRegionCode, so an index outside 0–16 gives 0.
     */
    public static int stateCode(int position) { return getRegionCode(position); }
    public static int areaCodeAt(int position) { return getRegionCode(position); }
    public static int getRegionState(int position) { return getRegionCode(position); }
    public static int getContentState(int position) { return getRegionCode(position); }

    // Whether an image may still be loaded for this context
    public static boolean isNetworkAvailable(Context context) { return isContextAlive(context); }
    /**
     * All of these report only whether the context is non-null and, for an Activity, not destroyed
     * or finishing.
     */
    public static boolean isActive(Context context) { return isContextAlive(context); }
    public static boolean isOnline(Context context) { return isContextAlive(context); }
    public static boolean isContextValid(Context context) { return isContextAlive(context); }
    public static boolean shouldLoadImage(Context context) { return isContextAlive(context); }
    public static boolean canLoadImages(Context context) { return isContextAlive(context); }

    /**
     * These return the rasterized bitmap from drawableToBitmap, or null when the resource has no
     * drawable.
     */
    public static Bitmap loadBitmap(Resources resources, int id) { return drawableToBitmap(resources, id); }
    public static Bitmap decodeResource(Resources resources, int id) { return drawableToBitmap(resources, id); }
    public static Bitmap decodeBitmap(Resources resources, int id) { return drawableToBitmap(resources, id); }
    public static Bitmap loadIcon(Resources resources, int id) { return drawableToBitmap(resources, id); }
    /**
     * Unlike the methods above, this returns the Drawable itself, loaded with no theme.
     */
    public static Drawable drawable(Resources resources, int id) { return ResourcesCompat.getDrawable(resources, id, null); }

    /**
     * Both delegate to htmlToPlainText.
     */
    public static String cleanText(String html) { return htmlToPlainText(html); }
    public static String normalize(String html) { return htmlToPlainText(html); }
    public static String formatDate(String date) { return formatDateString(date); }
    /**
     * Returns 0 inside the date range; otherwise it returns the day count from
     * daysUntilRangeStart, not the span between the two dates.
     */
    public static long daysBetween(Date startDate, Date endDate) { return daysUntilRangeStart(startDate, endDate); }
    public static String buildUrl(String query, FlagProvider flagProvider) { return buildYoutubeSearchUrl(query, flagProvider); }
    public static int screenWidth(Context context) { return getScreenWidth(context); }

    /**
     * Same display lookup as getScreenWidth but returns the height; a missing window service fails
     * at the call on the null manager.
     */
    public static int getScreenHeight(Context context) {
        Point point = new Point();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(point);
        return point.y;
    }

    /** The popular tourist spots (content type 12) of the area at the home screen's tab position. */
    // HomeActivity's name for the forecast of a region tab (ApiResponseHandler kind 12 reads fcstDate/fcstTime)
    public static String buildCategoryUrl(com.cyletia.android.jalmetra.Ui.HomeActivity home, int tabPosition) {
        // The activity is passed as the Context for the service key resource and tabPosition as
        // the region index, so tabs 0–16 give filled nx and ny values and any other position gives
        // empty ones.
        return buildWeatherUrl(home, tabPosition);
    }
}
