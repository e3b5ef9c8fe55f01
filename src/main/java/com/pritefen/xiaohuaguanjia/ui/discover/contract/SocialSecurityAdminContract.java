package com.pritefen.xiaohuaguanjia.ui.discover.contract;

import com.pritefen.xiaohuaguanjia.models.output.MxDetailsRes;
import com.pritefen.xiaohuaguanjia.models.output.MxSSAdminRes;
import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

/**
 * Loading details takes an account id; deleting an item reloads the account list rather than reporting
 * back.
 */
public interface SocialSecurityAdminContract {
    interface Presenter extends IBasePresenter {
        void loadAdminInfo();
        void loadDetails(int accountId);
        void deleteItem(String itemId);
    }

    interface View extends IBaseView {
        void showAdminInfo(MxSSAdminRes datas);

        void showDetails(MxDetailsRes datas);
    }
}
