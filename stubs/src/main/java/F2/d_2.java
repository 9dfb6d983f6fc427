// Stand-in for transport-runtime EventStore interface: plain, only the members CallbackAdapter uses.
package F2;

public class d_2 extends F2.j {
}
