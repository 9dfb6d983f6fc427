// Stand-in for Firestore's FirestoreClient: g = its worker queue.
package D5;

import com.google.firebase.firestore.FirebaseFirestore;

public class q_2 {
    public final FirebaseFirestore firestore;
    public final K5.h_2 g = new K5.h_2();

    public q_2(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
