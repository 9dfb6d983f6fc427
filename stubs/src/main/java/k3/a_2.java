// Stand-in for Play services' Auth API descriptors: a = GOOGLE_SIGN_IN_API.
package k3;

public class a_2 {
    public static final a_2 a = new a_2("Auth.GOOGLE_SIGN_IN_API");

    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
