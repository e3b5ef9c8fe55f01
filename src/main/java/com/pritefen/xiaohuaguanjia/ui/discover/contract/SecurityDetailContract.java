/*
 * Pairs a presenter that has a single social security load call with a view that receives the
 * SecurityRes result.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.contract;

import com.pritefen.xiaohuaguanjia.models.output.SecurityRes;
import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

public interface SecurityDetailContract {
    interface Presenter extends IBasePresenter {
        void loadSecurityDetail();
    }

    interface View extends IBaseView {
        void showSecurity(SecurityRes datas);
    }
}
