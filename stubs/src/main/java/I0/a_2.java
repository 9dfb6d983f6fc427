// Stand-in for Room's Migration under its minified name: start and end version.
package I0;

public class a_2 {
    public int a;
    public int b;

    public a_2(int startVersion, int endVersion) {
        a = startVersion;
        b = endVersion;
    }
}
