// Stand-in for Glide's GlideExecutor thread-factory settings.
package app.executor;

public class ExecutorConfig {
    public boolean preventNetworkOperations;
}
