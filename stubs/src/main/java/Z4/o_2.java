// Stand-in for Firebase Auth's GoogleAuthCredential (id token, access token).
package Z4;

public class o_2 {
    public final String idToken;
    public final String accessToken;

    public o_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
