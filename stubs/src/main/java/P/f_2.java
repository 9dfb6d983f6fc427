// Stand-in for androidx.core's FontsContractCompat TypefaceResult (R8 name f_2; a = typeface, b = result code): plain.
package P;

public class f_2 {
    public final Object a;
    public final int b;

    public f_2(Object typeface, int result) {
        this.a = typeface;
        this.b = result;
    }
}
