package com.pritefen.xiaohuaguanjia.mvpframe;

import android.content.Context;

/**
 * What a presenter may ask of its screen.
 */
public interface IBaseView {

    /**
     * BaseActivity returns itself; BaseFragment uses the Fragment's own getContext.
     */
    Context getContext();

    void showToast(String msg);

    void showLoading();

    void hideLoading();
}
