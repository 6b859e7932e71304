/*
 * Shadows WebView for the test runs; only state restoring differs from Robolectric's own shadow,
 * and every other call goes to the inherited ShadowWebView.
 */
package altalix.ksoc;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView, except that restoreState(null) does nothing, as on the platform: every
 * screen passes its null savedInstanceState on a fresh start. Set in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowPlatformWebView extends ShadowWebView {
    @Implementation
    @Override
    protected WebBackForwardList restoreState(Bundle inState) {
        // A null bundle gives a null history list at once, so super never sees null.
        return inState == null ? null : super.restoreState(inState);
    }
}
