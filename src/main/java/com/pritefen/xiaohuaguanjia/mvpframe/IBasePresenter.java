package com.pritefen.xiaohuaguanjia.mvpframe;

import android.content.Intent;

/**
 * Every contract presenter extends this, so each must implement handleIntent.
 */
public interface IBasePresenter {

    /**
     * Starts the presenter's work for the screen; the screens call it from initView, often with null.
     */
    void handleIntent(Intent intent);
}
