// Stand-in for Firestore util Supplier (R8 name): plain, only the members CallbackAdapter uses.
package K5;

public interface r_2 {
    default Object get() { return null; }
}
