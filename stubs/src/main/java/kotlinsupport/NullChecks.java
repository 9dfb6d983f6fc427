// Stand-in for kotlin-stdlib internals (Intrinsics, reflection ClassReference): plain, only the members MultiTypeHandler uses.
package kotlinsupport;

public class NullChecks {
    public static void checkParameter(Object a0, String a1) {}
}
