// Stand-in for androidx.core's posted "font request failed" runnable (R8 name a_2): plain, keeps the reason.
package P;

public class a_2 implements Runnable {
    public final Object callback;
    public final int reason, kind;
    public boolean ran;

    public a_2(Object callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
