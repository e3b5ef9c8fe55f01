/*
 * Declares Mine's View and Presenter, which add no methods to the base MVP interfaces.
 */
package com.pritefen.xiaohuaguanjia.ui.user.contract;

import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

public interface MineContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
