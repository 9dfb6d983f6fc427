// Stand-in for the T map app's API (TMapTapi): plain. The key is only kept; a route request opens the
// T map app by its route link, as the other map-app buttons open theirs.
package com.skt.Tmap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TMapTapi {
    public final Context context;
    public String apiKey;

    public TMapTapi(Context context) {
        this.context = context;
    }

    public void setSKTmapAuthentication(String apiKey) {
        this.apiKey = apiKey;
    }

    public boolean invokeRoute(String goalName, float goalX, float goalY) {
        Uri uri = Uri.parse("tmap://route?goalname=" + Uri.encode(goalName) + "&goalx=" + goalX + "&goaly=" + goalY);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
