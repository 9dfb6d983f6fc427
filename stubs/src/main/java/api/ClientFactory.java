// Stand-in for play-services-base's client factory (the client it made): plain.
package api;

public class ClientFactory {
    public ApiClient apiClient;
}
