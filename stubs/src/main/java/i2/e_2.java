// Stand-in for Glide's ExceptionPassthroughInputStream (R8 name e_2; b = the read exception kept): plain.
package i2;

import java.io.IOException;

public class e_2 {
    public IOException b;
}
