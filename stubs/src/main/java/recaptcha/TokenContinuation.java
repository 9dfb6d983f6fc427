// Stand-in for Firebase Auth reCAPTCHA internals: plain, only the members MultiTypeHandler uses.
package recaptcha;

public class TokenContinuation {
    public Object continueWithToken(String a0) { return null; }
}
