// Stand-in for ProfileInstaller's DiagnosticsCallback under its minified name: plain, only the members MultiDispatcher uses.
package P;

import java.io.Serializable;

public interface b_2 {
    default void c(int resultCode, Serializable extra) {}
    default void g() {}
}
