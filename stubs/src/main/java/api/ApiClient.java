// Stand-in for play-services-base's GoogleApi client: plain.
package api;

public class ApiClient {
}
