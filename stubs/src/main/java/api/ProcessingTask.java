// Stand-in for play-services-base's API call task (its handle and callback; execute a listener): plain.
package api;

import app.dispatch2.ValueHolder;

public class ProcessingTask extends ApiClient {
    public ValueHolder handle;
    public Object callback;

    public void execute(Object listener) {
        callback = listener;
    }
}
