// Stand-in for Glide load.ResourceEncoder / Encoder interface: plain, only the members app.store.sqlite.Dispatcher uses.
package M1;

public interface k_2 {
    default boolean d(Object a0, java.io.File a1, M1.h_2 a2) { return false; }
    default boolean d(V1.c_2 a0, java.io.File a1, M1.h_2 a2) { return false; }
    default int g(M1.h_2 a0) { return 0; }
}
