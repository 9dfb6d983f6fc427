// Stand-in for AndroidX webkit support-library boundary interfaces: plain, only the members FragmentBridge uses.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

public class WebViewProviderFactoryBoundaryInterface {
    public Object createWebView(WebView a0) { return null; }
    public Object getStatics() { return null; }
    public String[] getSupportedFeatures() { return null; }
}
