/*
 * Pairs a view with its presenter; the view adds one call without arguments, onYearChosen, that
 * the presenter may make.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.contract;

import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

public interface ChooseYearContract {

    interface View extends IBaseView {
        void onYearChosen();
    }

    interface Presenter extends IBasePresenter {
    }
}
