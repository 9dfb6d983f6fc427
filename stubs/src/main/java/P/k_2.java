// Stand-in for a Mobile Ads task that sends one event to a handler: plain.
package P;

import java.util.Map;

public class k_2 implements Runnable {
    public Object handler;
    public String event;
    public Map params;

    // Under the same R8 name: Firebase Storage's GetDownloadUrlTask (b = reference, c = result source, d = request).
    public Object b, c, d;

    public k_2(int kind) {
    }

    public k_2(Object handler, String event, Map params, int kind, boolean flag) {
        this.handler = handler;
        this.event = event;
        this.params = params;
    }

    public void run() {}
}
