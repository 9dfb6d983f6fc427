// Stand-in for transport-runtime TransportContext: plain, only the members CallbackAdapter uses.
package y2;

public class i_2 {
}
