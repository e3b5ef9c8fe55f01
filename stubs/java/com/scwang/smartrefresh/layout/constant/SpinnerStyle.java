package com.scwang.smartrefresh.layout.constant;

/**
 * Part of the SmartRefreshLayout stand-in (the library is not served): how a header moves while
 * pulled; Translate moves it down with the content.
 */
public enum SpinnerStyle {
    /**
     * The library also has Scale, FixedBehind, FixedFront and MatchLayout.
     */
    Translate
}
