// Stand-in for the BottomBar library (com.roughike.bottombar): called when a new tab becomes current.
package com.roughike.bottombar;

import android.support.annotation.IdRes;

public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
