// Stand-in for UMP ConsentRequestParameters (default parameters).
package com.google.android.ump;

public class ConsentRequestParameters {
}
