// Stand-in for the BottomBar library (com.roughike.bottombar), which no registry here serves.
// Written from this project's callers only: the tabs are the bar's child views, declared in the
// layout with their ids and site names.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout implements View.OnClickListener {
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;
    private int currentPosition;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        showCurrentTab();
    }

    public View getTabAtPosition(int position) {
        return getChildAt(position);
    }

    /** Keeps the listener and at once reports the current tab to it. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        // A null listener or a bar with no child views throws here, where the library skips this
        // first call in both cases.
        listener.onTabSelected(getChildAt(currentPosition).getId());
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    @Override
    public void onClick(View tab) {
        int position = indexOfChild(tab);
        if (position == currentPosition) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tab.getId());
            }
            return;
        }
        currentPosition = position;
        showCurrentTab();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }

    /** The current tab is drawn in full, the others faded. */
    private void showCurrentTab() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == currentPosition ? 1f : 0.6f);
        }
    }
}
