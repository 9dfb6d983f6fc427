// Stand-in for FirebaseStorage: the bucket is a local folder, the setting jalmetra.storage.dir or else
// <app files dir>/storage. a = the FirebaseApp.
package com.google.firebase.storage;

import android.net.Uri;
import java.io.File;

public class b_2 {
    private static b_2 instance;
    public final O4.h_2 a;
    public final File root;
    public N5.b_2 b, c; // auth and app-check provider refs: none here

    b_2(O4.h_2 app) {
        this.a = app;
        String dir = System.getProperty("jalmetra.storage.dir");
        this.root = dir != null ? new File(dir) : new File(app.a_4.getFilesDir(), "storage");
    }

    public static synchronized b_2 getInstance() {
        if (instance == null || instance.a != O4.h_2.d()) instance = new b_2(O4.h_2.d());
        return instance;
    }

    public e_2 getReference() {
        return new e_2(Uri.parse("gs://local/"), this);
    }
}
