// Stand-in for firebase-installations' PersistedInstallationEntry (R8 name b_2): a = fid, b = registration status
// (1..5), c = auth token, d = refresh token, e = expires in (s), f = token creation (epoch s), g = FIS error.
package P5;

public class b_2 {
    public final String a, c, d, g;
    public final int b;
    public final long e, f;

    public b_2(String fid, int status, String authToken, String refreshToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String fisError) {
        a = fid;
        b = status;
        c = authToken;
        d = refreshToken;
        e = expiresInSecs;
        f = tokenCreationEpochInSecs;
        g = fisError;
    }
}
