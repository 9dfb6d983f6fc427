// Stand-in for androidx.appcompat AppCompatDelegateImpl: plain, only the members app.store.sqlite.Dispatcher uses.
package i;

public class y_2 {
    public Object J;
    public android.view.View K;
    public android.view.View L;
    public Runnable M;
    public S.d0_2 N;
    public android.view.ViewGroup Q;
    public android.view.Window l;
    public void J() { }
}
