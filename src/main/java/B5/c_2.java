package B5;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

public final class c_2 extends y_2 {

    public c_2(D5.z_2 path, FirebaseFirestore firestore) {
        super(path, firestore);
    }
    /**
     * Gets a {@link g_2} instance that refers to the document at the given path.
     *
     * @param documentPath A slash-separated path to a document.
     * @return The {@link g_2} instance.
     */
    public final g_2 c(String documentPath) {
        java.util.Objects.requireNonNull(documentPath, "Provided document path must not be null.");
        G5.n_2 path = G5.n_2.l(documentPath);
        path = (G5.n_2) a.path.a(path);

        // The count is taken on the path returned by a_4.e.a. A document needs an even number of
        // segments: "users/u1" has 2 and passes, "users" has 1 and throws.
        List<String> segments = path.a;
        if (segments.size() % 2 != 0) {
            throw new IllegalArgumentException(
                    "Invalid document reference. Document references must have an even number of segments, but "
                            + path.c()
                            + " has "
                            + segments.size());
        }
        return new g_2(new G5.h_2(path), b);
    }


}
