// Stand-in for AndroidX webkit support-library boundary interfaces: plain, only the members FragmentBridge uses.
package org.chromium.support_lib_boundary;

public class WebViewProviderBoundaryInterface {
}
