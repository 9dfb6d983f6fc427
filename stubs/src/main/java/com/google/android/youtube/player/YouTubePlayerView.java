// Stand-in for the YouTube Android Player API YouTubePlayerView. Fields keep the names the app reads:
// c = owner (c.b the activity), d = service client, e = player (app Dispatcher over the embedded
// player), g = placeholder, h = saved state, i = init listener. The player it gets is a LocalPlayer
// that records what it is asked to load/play (see playerimpl).
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.store.sqlite.Dispatcher;
import playerapi.InitializedListener;
import playerimpl.LocalPlayer;
import playerimpl.PlayerPlaceholder;
import playerimpl.PlayerServiceClient;

public class YouTubePlayerView extends FrameLayout {
    public final Owner c;
    public PlayerServiceClient d;
    public Dispatcher e;
    public final PlayerPlaceholder g;
    public Bundle h;
    public InitializedListener i;
    public LocalPlayer player;
    public boolean started, resumed;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) base = ((ContextWrapper) base).getBaseContext();
        c = new Owner((Activity) base);
        g = new PlayerPlaceholder(context);
        addView(g);
    }

    // Activity started.
    public void c() { started = true; }

    // Activity resumed.
    public void d() { resumed = true; }

    // Activity destroyed: the player is released and the service connection dropped.
    public void e(boolean finishing) {
        e = null;
        if (d != null) d.disconnect();
    }

    /** The activity that owns the view (YouTubeBaseActivity's provider). */
    public static final class Owner {
        public final Activity b;

        public Owner(Activity b) { this.b = b; }
    }
}
