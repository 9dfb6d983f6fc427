// Stand-in for play-services-base's GoogleApiManager entry (its client factory): plain.
package api;

public class ApiClientHolder {
    public ClientFactory clientFactory;
}
