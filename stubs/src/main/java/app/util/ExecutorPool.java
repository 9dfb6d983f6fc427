// Stand-in for Firestore's util.Executors (the direct executor): plain.
package app.util;

import java.util.concurrent.Executor;

public class ExecutorPool {
    public static final Executor direct = Runnable::run;
}
