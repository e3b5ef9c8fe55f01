package com.scwang.smartrefresh.layout.api;

/**
 * Part of the SmartRefreshLayout stand-in (the library is not served): the view above the content
 * that shows a pull to refresh.
 */
public interface RefreshHeader extends RefreshInternal {
}
