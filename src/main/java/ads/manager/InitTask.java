/*
 * Runnable that hands a context to an AdManagerController. run calls runInit, which takes the
 * controller's contextLock and calls initWithContext inside it.
 */
package ads.manager;

import android.content.Context;

public final class InitTask implements Runnable {

    public final int taskType;

    public final AdManagerController controller;

    public final Context mContext;

    public InitTask(AdManagerController adManagerController, Context context, int i) {
        taskType = i;
        controller = adManagerController;
        mContext = context;
    }

    private final void runInit() {
        AdManagerController adManagerController = controller;
        Context context = mContext;
        // Other code that also takes contextLock cannot run alongside initWithContext on this
        // controller.
        synchronized (adManagerController.contextLock) {
            adManagerController.initWithContext(context);
        }
    }

    @Override
    public final void run() {
        // Both branches call runInit, so every taskType value gives the same result.
        switch (taskType) {
            case 0: {
                runInit();
                break;
            }
            default: {
                runInit();
                break;
            }
        }
    }
}
