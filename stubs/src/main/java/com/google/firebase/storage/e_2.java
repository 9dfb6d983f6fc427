// Stand-in for Firebase Storage's StorageReference: a = gs:// uri of the object, b = the storage.
// Uploads copy the file into the storage folder; the download URL is the copy's file URL.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class e_2 {
    public final Uri a;
    public final b_2 b;

    public e_2(Uri storageUri, b_2 storage) {
        this.a = storageUri;
        this.b = storage;
    }

    public e_2 child(String path) {
        return new e_2(a.buildUpon().appendEncodedPath(path.replaceAll("^/+", "")).build(), b);
    }

    public File file() {
        return new File(b.root, a.getPath());
    }

    /** Copies the content at uri (file or content uri) into this object's file. */
    public Task<m_2> putFile(Uri uri) {
        File target = file();
        target.getParentFile().mkdirs();
        try (InputStream in = b.a.a_4.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new m_2(this, target.length()));
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        return f.exists() ? Tasks.forResult(Uri.fromFile(f)) : Tasks.forException(new java.io.FileNotFoundException("Object does not exist at location: " + a));
    }
}
