// Stand-in for an overlay object handed to a library listener: plain, only the members ResponseDispatcher uses.
package app.rpc;

public class ShutdownEvent {
}
