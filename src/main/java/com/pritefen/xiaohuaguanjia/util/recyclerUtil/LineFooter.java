/*
 * Implements the refresh-layout footer contract with placeholder bodies: every void callback is
 * empty, both boolean methods return false, the int callback returns 0, and getView and
 * getSpinnerStyle return null. It has no fields and creates no view of its own.
 */
package com.pritefen.xiaohuaguanjia.util.recyclerUtil;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新线
 */
public class LineFooter implements RefreshFooter {
    @Override
    public boolean a(boolean success) {
        return false;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @NonNull
    @Override
    public View getView() {
        return null;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {

        return null;
    }

    /**
     * Colors passed in are dropped, since the class has no field to keep them.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void a(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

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
    public void b(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int a(@NonNull RefreshLayout refreshLayout, boolean success) {

        return 0;
    }

    @Override
    public void a(float percent, int offset, int height) {

    }
}
