// Stand-in for Firebase Auth's generic identity-provider activity: only the instance count FragmentBridge reads.
package com.google.firebase.auth.internal;

public class GenericIdpActivity extends android.app.Activity {
    public static int instanceCount;
}
