package com.scwang.smartrefresh.layout.api;

/**
 * Part of the SmartRefreshLayout stand-in (the library is not served): the layout's handle that
 * it gives its header and footer.
 */
public interface RefreshKernel {
}
