// Stand-in for Firebase Auth reCAPTCHA internals: plain, only the members MultiModeHandler uses.
package recaptcha;

public class RecaptchaTracker {
}
