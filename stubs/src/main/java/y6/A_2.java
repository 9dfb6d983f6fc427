// Stand-in for a null-check helper (R8 name A_2; k = checkNotNull with a name): plain.
package y6;

public class A_2 {
    public static Object k(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
        return value;
    }
}
