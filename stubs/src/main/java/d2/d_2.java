// Stand-in for a service registration pair (R8 name d_2; a = the interface, b = the implementation class): plain.
package d2;

public class d_2 {
    public final Class a, b;

    public d_2(Class serviceInterface, Class implementation) {
        this.a = serviceInterface;
        this.b = implementation;
    }
}
