// Stand-in for transport-runtime ClientHealthMetricsStore interface: plain, only the members CallbackAdapter uses.
package F2;

public class c_2 extends F2.j {
}
