// Stand-in for Play services base internals (GoogleApiClient): plain, only the members MultiTypeHandler uses.
package com.google.android.gms.common.internal;

public interface f_2 {
}
