// Stand-in for Firestore's Query (superclass of the CollectionReference B5.c_2): a = core query, b = the store.
package B5;

import app.data.QuerySnapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import java.util.Random;

public class y_2 {
    public final D5.z_2 a;
    public final FirebaseFirestore b;

    public y_2(D5.z_2 a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }

    // whereEqualTo, arguments in the order the app passes them
    public y_2 b(Object value, String field) {
        return new y_2(a.filter(field, value), b);
    }

    // get()
    public Task<QuerySnapshot> a() {
        return Tasks.forResult(new QuerySnapshot(b.query(a)));
    }

    // CollectionReference.add: a new document with a generated id (c_2 itself has only document())
    public Task<g_2> add(Map<String, Object> data) {
        StringBuilder id = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 20; i++) id.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
        G5.h_2 key = new G5.h_2(a.path.a(G5.n_2.l(id.toString())));
        b.write(key, data, false);
        return Tasks.forResult(new g_2(key, b));
    }
}
