// Stand-in for Firestore's DocumentKey.fromName, under the name app.data.Dispatcher uses: the document key in a
// reference value (projects/<p>/databases/<d>/documents/<path>).
package model;

import G5.h_2;
import G5.n_2;

public class DocumentPath extends h_2 {
    public final String path;

    public DocumentPath(String path) {
        super(n_2.l(path));
        this.path = path;
    }

    public static DocumentPath fromName(String name) {
        int i = name.indexOf("/documents/");
        return new DocumentPath(i < 0 ? name : name.substring(i + "/documents/".length()));
    }
}
