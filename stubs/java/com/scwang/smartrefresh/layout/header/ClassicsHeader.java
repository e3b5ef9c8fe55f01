package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Part of the SmartRefreshLayout stand-in (the library is not served): a header that says what a
 * pull will do.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only colors[0] is used, and an empty call throws; the library checks the length and uses
        // a second colour as the accent.
        setBackgroundColor(colors[0]);
    }

    @Override
    public void a(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void a(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void b(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void a(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void b(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int a(RefreshLayout refreshLayout, boolean success) {
        // The library returns its finish duration here instead of 0.
        return 0;
    }

    @Override
    public void a(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        setText(newState == RefreshState.ReleaseToRefresh ? "释放立即刷新"
                : newState == RefreshState.Refreshing ? "正在刷新…" : "下拉刷新");
    }
}
