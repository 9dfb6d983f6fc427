// Stand-in for androidx.core's posted "typeface retrieved" runnable (R8 name a_2, kind 9): plain, keeps the value.
package D1;

public class a_2 implements Runnable {
    public final int kind;
    public final Object callback, value;
    public final boolean flag;
    public boolean ran;

    public a_2(int kind, Object callback, Object value, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        ran = true;
    }
}
