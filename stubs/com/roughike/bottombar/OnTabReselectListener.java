// Stand-in for the BottomBar library (com.roughike.bottombar): called when the current tab is tapped again.
package com.roughike.bottombar;

import android.support.annotation.IdRes;

public interface OnTabReselectListener {
    void onTabReSelected(@IdRes int tabId);
}
