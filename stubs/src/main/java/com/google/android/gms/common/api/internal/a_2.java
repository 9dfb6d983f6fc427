// Stand-in for Play services' ApiExceptionMapper (maps a failed Status to an ApiException).
package com.google.android.gms.common.api.internal;

public class a_2 {
}
