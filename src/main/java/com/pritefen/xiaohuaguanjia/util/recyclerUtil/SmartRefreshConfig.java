/*
 * Collects four SmartRefreshLayout switches and a header in a fluent builder, then copies them
 * onto a layout in applyTo. Each setter stores one field and returns this so calls can be chained.
 * withSunHeader and withClassicsHeader are presets with the same flags that differ only in the
 * header they create.
 */
package com.pritefen.xiaohuaguanjia.util.recyclerUtil;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshConfig {

    /**
     * All four flags default to false and header to null, which is what applyTo passes for any
     * value no setter has changed.
     */
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean autoLoadMoreEnabled;
    private boolean nestedScrollEnabled;
    private RefreshHeader header;

    public SmartRefreshConfig setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        return this;
    }

    public SmartRefreshConfig setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        return this;
    }

    public SmartRefreshConfig setHeader(RefreshHeader header) {
        this.header = header;
        return this;
    }

    public SmartRefreshConfig setNestedScrollEnabled(boolean nestedScrollEnabled) {
        this.nestedScrollEnabled = nestedScrollEnabled;
        return this;
    }

    public SmartRefreshConfig setAutoLoadMoreEnabled(boolean autoLoadMoreEnabled) {
        this.autoLoadMoreEnabled = autoLoadMoreEnabled;
        return this;
    }

    /**
     * Builds a new SunHeader on every call, so each layout configured from this preset gets its
     * own header view.
     */
    public static SmartRefreshConfig withSunHeader(Context context) {
        return new SmartRefreshConfig()
                .setLoadMoreEnabled(false)//使能加载（true 打开/false 禁止）
                .setRefreshEnabled(true)//使能刷新（true 打开/false 禁止）
                .setNestedScrollEnabled(false)//嵌套滚动（true 打开/false 禁止）
                .setAutoLoadMoreEnabled(true)//设置Footer到达底部时，是否自动加载更多
                .setHeader(new SunHeader(context));
    }

    /**
     * Same flags as withSunHeader; the header is a new ClassicsHeader built from context.
     */
    public static SmartRefreshConfig withClassicsHeader(Context context, RefreshHeader header) {
        return new SmartRefreshConfig()
                .setLoadMoreEnabled(false)
                .setRefreshEnabled(true)
                .setNestedScrollEnabled(false)
                .setAutoLoadMoreEnabled(true)
                .setHeader(new ClassicsHeader(context));
    }

    /**
     * Reads the fields at call time, so setter calls made after applyTo have no effect until it
     * runs again; the header is passed last in the chain.
     */
    public void applyTo(SmartRefreshLayout refreshLayout) {
        refreshLayout
                .b(refreshEnabled)//使能下拉刷新（true 打开/false 禁止）
                .a(loadMoreEnabled)//使能加载（true 打开/false 禁止）
                .e(nestedScrollEnabled)//嵌套滚动（true 打开/false 禁止）
                .c(autoLoadMoreEnabled)//每到底部时自动加载更多
                .a(header);
    }
}
