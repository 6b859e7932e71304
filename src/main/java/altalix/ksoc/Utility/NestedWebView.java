/*
 * Extends WebView only to forward onScrollChanged: after WebView handles the scroll itself, the
 * callback, if one is set, gets the new left and top offsets but not the old ones.
 */
package altalix.ksoc.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports each scroll to its callback with the new horizontal and vertical
 * offsets; the screens hide their bottom bar while the page is scrolled down.
 */
public class NestedWebView extends WebView {
    private OnScrollChangedCallback mOnScrollChangedCallback;

    /**
     * Only this two-argument constructor exists, so the view can be created from layout XML but
     * not as new NestedWebView(context).
     */
    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call comes first so WebView's own scroll handling runs whether or not a
        // callback is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t);
        }
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }
}
