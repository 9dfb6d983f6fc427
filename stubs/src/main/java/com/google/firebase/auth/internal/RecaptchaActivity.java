// Stand-in for Firebase Auth's reCAPTCHA activity: only the shared tracker MultiModeHandler reads.
package com.google.firebase.auth.internal;

public class RecaptchaActivity extends android.app.Activity {
    public static recaptcha.RecaptchaTracker O;
}
