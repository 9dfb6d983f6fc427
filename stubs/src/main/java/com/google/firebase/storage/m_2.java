// Stand-in for Firebase Storage's UploadTask.TaskSnapshot.
package com.google.firebase.storage;

public class m_2 {
    public final e_2 reference;
    public final long bytesTransferred;

    public m_2(e_2 reference, long bytesTransferred) {
        this.reference = reference;
        this.bytesTransferred = bytesTransferred;
    }
}
