// Stand-in for WorkManager's StartStopToken (R8 name j): the id of a started work.
package b1;

import app.dispatch2.WorkKey;

public class j {
    public final WorkKey a;

    public j(WorkKey id) {
        this.a = id;
    }
}
