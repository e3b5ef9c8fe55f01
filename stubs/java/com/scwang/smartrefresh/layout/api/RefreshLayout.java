package com.scwang.smartrefresh.layout.api;

/**
 * Part of the SmartRefreshLayout stand-in (the library is not served): a layout that refreshes
 * its content when pulled down.
 */
public interface RefreshLayout {
}
