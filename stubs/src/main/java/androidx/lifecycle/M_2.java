// Stand-in for androidx.lifecycle's ViewModelStore under its R8 name.
package androidx.lifecycle;

public class M_2 extends ViewModelStore {
}
