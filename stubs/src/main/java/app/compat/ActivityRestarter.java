// Stand-in for androidx.core's ActivityRecreator (reflected ActivityThread members, only found before API 28): plain,
// nothing is reflected, so callers take the plain recreate().
package app.compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRestarter {
    public static Class activityThreadClass;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Field mainThreadField, tokenField;
    public static Method relaunchMethod, stopMethod, legacyStopMethod;
}
