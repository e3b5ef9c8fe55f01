package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout (the library is not served), with the settings that the app
 * makes, in the names it uses: b(enable refresh), a(enable loading more), e(enable nested
 * scrolling), c(load more at the bottom by itself) and a(header), which shows the header above
 * the content while refreshing is enabled. This stand-in has no footer, so it loads no more.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private boolean refreshEnabled = true;
    private RefreshHeader header;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public SmartRefreshLayout b(boolean enabled) {
        refreshEnabled = enabled;
        if (header != null) {
            header.getView().setVisibility(enabled ? VISIBLE : GONE);
        }
        return this;
    }

    public SmartRefreshLayout a(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout e(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    public SmartRefreshLayout c(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout a(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.getView().setVisibility(refreshEnabled ? VISIBLE : GONE);
        return this;
    }
}
