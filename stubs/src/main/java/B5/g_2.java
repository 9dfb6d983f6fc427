// Stand-in for Firestore's DocumentReference: a_4 = document key, b = the store.
package B5;

import com.google.firebase.firestore.FirebaseFirestore;

public class g_2 {
    public final G5.h_2 a_4;
    public final FirebaseFirestore b;

    public g_2(G5.h_2 key, FirebaseFirestore firestore) {
        this.a_4 = key;
        this.b = firestore;
    }
}
