/*
 * Defines the main social security screen. The presenter loads the status string, details either
 * by task id or for the current account, the balance and a banner, and each of these has a
 * matching show method on the view.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.contract;

import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.models.output.DetailsBannerRes;
import com.pritefen.xiaohuaguanjia.models.output.MXBalanceRes;
import com.pritefen.xiaohuaguanjia.models.output.MxDetailsRes;
import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

/**
 * Status and balance are loaded without a loading indicator; a status reply starts onActionSuccess.
 */
public interface SocialSecurityContract {
    interface Presenter extends IBasePresenter {
        void loadStatus();
        /**
         * Takes a task id, unlike loadSocialDetails, which loads details with no argument. Both
         * report through showDetails.
         */
        void loadDetailsById(String taskId);
        void loadBalance();
        void loadSocialDetails();
        void loadBanner();
    }

    interface View extends IBaseView {
        void showStatus(BaseDataStringOutput datas);

        void showBalance(MXBalanceRes datas);

        void showDetails(MxDetailsRes datas);
        void showBanner(DetailsBannerRes datas);

        void onActionSuccess();
    }
}
