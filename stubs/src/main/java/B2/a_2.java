// Stand-in for transport-runtime firebase.transport.ClientMetrics: plain, only the members CallbackAdapter uses.
package B2;

public class a_2 {
}
