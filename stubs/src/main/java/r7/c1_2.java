// Stand-in for grpc-okhttp Http2 frame logger helpers: plain, only the members app.store.sqlite.Dispatcher uses.
package r7;

public class c1_2 {
    public static String b(String a0, String a1) { return null; }
    public static String e(StringBuilder a0, String a1, String a2) { return null; }
    public static String k(int a0) { return null; }
}
