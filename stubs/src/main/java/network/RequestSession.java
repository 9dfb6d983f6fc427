// Stand-in for a request session type app.util2.ApiClient keeps in a static field (never set or read by the app).
package network;

public class RequestSession {
}
