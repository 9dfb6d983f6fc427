// Stand-in for Play services' GoogleSignInOptions with the fields the app's inlined Builder reads:
// b scopes, c account, e server auth code requested, f force refresh, g server client id,
// h hosted domain, i extensions, j log session id.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    public static final Scope l = new Scope("email");
    public static final Scope m = new Scope("openid");
    public static final Scope n = new Scope("https://www.googleapis.com/auth/games");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final GoogleSignInOptions k = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(new Scope("profile"), m)), null, false, false, false, null, null, new HashMap(), null);

    public final int version;
    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean idTokenRequested;
    public final boolean e;
    public final boolean f;
    public final String g;
    public final String h;
    public final ArrayList i;
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthRequested, boolean forceRefresh, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.b = scopes;
        this.c = account;
        this.idTokenRequested = idTokenRequested;
        this.e = serverAuthRequested;
        this.f = forceRefresh;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = new ArrayList(extensions.values());
        this.j = logSessionId;
    }

    // extensions list -> map by type
    public static HashMap e(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) for (Object extension : extensions) map.put(extension.getClass().getName(), extension);
        return map;
    }
}
