// Stand-in for play-services-fido Fido2ApiClient: plain, only the members ResponseDispatcher uses.
package app.fido;

public class FidoClient {
}
