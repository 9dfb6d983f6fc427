// Stand-in for Firestore's ResourcePath (a slash-separated path of collection and document ids).
package G5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class n_2 {
    public final List<String> a;

    public n_2(List<String> segments) {
        this.a = segments;
    }

    // fromString
    public static n_2 l(String path) {
        List<String> segments = new ArrayList<>();
        // Empty segments are dropped, so "a//b" gives a/b, whereas Firestore's
        // ResourcePath.fromString throws IllegalArgumentException on a doubled slash.
        for (String s : path.split("/")) if (!s.isEmpty()) segments.add(s);
        return new n_2(segments);
    }

    // append
    public n_2 a(n_2 other) {
        List<String> segments = new ArrayList<>(a);
        segments.addAll(other.a);
        return new n_2(segments);
    }

    // getLastSegment (MultiDispatcher's collection index)
    public String f() {
        return a.get(a.size() - 1);
    }

    // popLast
    public n_2 k() {
        return new n_2(new ArrayList<>(a.subList(0, a.size() - 1)));
    }

    // canonical string
    public String c() {
        return String.join("/", a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && a.equals(((n_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return c();
    }
}
