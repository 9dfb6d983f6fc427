// Stand-in for the map SDK's server addresses: the key-check server is not known here, so it is unset.
package app.auth;

public class AuthEndpoints {
    public static String baseUrl;
}
