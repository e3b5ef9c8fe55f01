package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Part of the SmartRefreshLayout stand-in (the library is not served): what the layout tells its
 * header and footer, in the names that the app's header and footer use.
 * a(kernel, height, maxDrag) when set up, a/b(percent, offset, height, maxDrag) while pulled and
 * released, a/b(layout, height, maxDrag) when released and when the refresh starts,
 * a(layout, success) when it ends (returning how long to show the end), a(percent, offset, width)
 * on a sideways drag if a() allows it, and a(layout, old, new) on each state change.
 */
public interface RefreshInternal {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void a(RefreshKernel kernel, int height, int maxDragHeight);

    void a(float percent, int offset, int height, int maxDragHeight);

    void b(float percent, int offset, int height, int maxDragHeight);

    void a(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void b(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int a(RefreshLayout refreshLayout, boolean success);

    void a(float percentX, int offsetX, int offsetMax);

    boolean a();

    void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
