// Stand-in for androidx.core ViewCompat helper: plain, only the members app.store.sqlite.Dispatcher uses.
package S;

public class G_2 {
    public static void c(android.view.ViewGroup a0) { }
}
