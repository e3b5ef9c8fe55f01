/*
 * Pairs a view with its presenter; neither adds anything to IBaseView or IBasePresenter.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.contract;

import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

public interface CalculateContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
