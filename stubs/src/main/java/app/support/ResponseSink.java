// Stand-in for a Mobile Ads internal response callback (sendResponse): plain.
package app.support;

public interface ResponseSink {
    void sendResponse(Object response);
}
