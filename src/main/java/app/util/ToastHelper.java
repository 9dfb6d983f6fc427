package app.util;

import android.content.Context;
import base.BaseFragment;

/** ResponseDispatcher's name for BaseFragment's toast helper. */
public final class ToastHelper {
    public static void show(Context context, int duration, String text) { BaseFragment.showToast(context, duration, text); }
}
