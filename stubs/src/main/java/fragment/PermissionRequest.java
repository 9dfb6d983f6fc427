// Stand-in for AndroidX fragment internals (FragmentManager): plain, only the members MultiTypeHandler uses.
package fragment;

public class PermissionRequest {
    public String fragmentKey;
    public int requestCode;
}
