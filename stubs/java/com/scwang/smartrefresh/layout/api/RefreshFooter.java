package com.scwang.smartrefresh.layout.api;

/**
 * Part of the SmartRefreshLayout stand-in (the library is not served): the view below the content
 * that shows loading more; a(noMoreData) tells it whether anything is left to load.
 */
public interface RefreshFooter extends RefreshInternal {

    boolean a(boolean noMoreData);
}
