/*
 * Pairs a presenter that fetches social security and medical records with a view that shows each
 * result. Each load method has its own matching show callback.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.contract;

import com.pritefen.xiaohuaguanjia.models.output.MedicalRes;
import com.pritefen.xiaohuaguanjia.models.output.SecurityRes;
import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

public interface MedicalInsuranceContract {
    interface Presenter extends IBasePresenter {
        void loadSecurityDetails();
        void loadMedicalDetails();
    }

    interface View extends IBaseView {
        void showSecurity(SecurityRes datas);
        void showMedical(MedicalRes datas);
    }
}
