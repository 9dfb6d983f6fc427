// Stand-in for Mobile Ads AdRequest. The builder is the app's AdRequest.Builder role (ActionDispatcher kind 5).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    public final Object builder;

    public AdRequest(Object builder) {
        this.builder = builder;
    }
}
