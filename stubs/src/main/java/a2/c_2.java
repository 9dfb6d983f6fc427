// Stand-in for OkHttp's Headers.Builder (R8 name c_2; a = names and values, alternating): plain.
package a2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List a = new ArrayList();
}
