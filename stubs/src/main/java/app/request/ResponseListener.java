// ResponseDispatcher's name for the networking library's JSON response listener (stand-in network.ResponseListener).
package app.request;

public interface ResponseListener extends network.ResponseListener {
}
