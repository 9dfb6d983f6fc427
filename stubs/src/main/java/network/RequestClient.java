// Stand-in for a request client type app.util2.ApiClient keeps in static fields (never set or read by the app).
package network;

public class RequestClient {
}
