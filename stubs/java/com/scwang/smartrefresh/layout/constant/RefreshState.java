package com.scwang.smartrefresh.layout.constant;

/**
 * Part of the SmartRefreshLayout stand-in (the library is not served).
 */
public enum RefreshState {
    /**
     * The library has more states than these five, among them ones for loading more.
     */
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish
}
