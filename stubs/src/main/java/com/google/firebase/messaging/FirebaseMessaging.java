// Stand-in for Firebase Messaging: the registration token is made locally, once per app install
// (kept in SharedPreferences); f = the executor the token is fetched on (the calling thread: making the
// token needs no network here).
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import java.security.SecureRandom;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public static E1.c_2 k;
    private static FirebaseMessaging instance;

    public final O4.h_2 app;
    public final Executor f = Runnable::run;

    FirebaseMessaging(O4.h_2 app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(O4.h_2 app) {
        if (instance == null || instance.app != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    /** Token form: 22-char installation id, ':', "APA91b" and 134 url-safe chars, like a real FCM token. */
    public synchronized String blockingGetToken() {
        SharedPreferences prefs = app.a_4.getSharedPreferences("com.google.android.gms.appid", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = random(22) + ":APA91b" + random(134);
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    private static String random(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }
}
