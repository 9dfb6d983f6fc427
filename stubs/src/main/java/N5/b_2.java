// Stand-in for firebase-components' Provider (R8 name b_2; get = the component): plain.
package N5;

public interface b_2 {
    Object get();
}
