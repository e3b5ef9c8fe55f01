/*
 * Fetches social security and medical records from MedicalDetailsRepository and hands each result
 * to the attached view. Each load method starts one request. Its callback hides loading, then
 * shows either the data or a toast with the error text.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.models.output.MedicalRes;
import com.pritefen.xiaohuaguanjia.models.output.SecurityRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.MedicalInsuranceContract;
import com.pritefen.xiaohuaguanjia.ui.discover.repository.MedicalDetailsRepository;

public class MedicalInsurancePresenter extends BasePresenter<MedicalInsuranceContract.View> implements MedicalInsuranceContract.Presenter {
    private MedicalDetailsRepository repository = new MedicalDetailsRepository();

    /**
     * The intent is not used, so loading starts only when the view calls one of the load methods.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void loadSecurityDetails() {
        // view.getContext() runs before the request starts, so the view must be attached when this
        // method is called.
        repository.getSecurityDetail(view.getContext(), new RequestCallBack<SecurityRes>() {
            @Override
            public void onSuccess(SecurityRes datas) {
                // A reply that arrives after the view has detached is dropped. Both the success
                // and error paths hide loading first.
                if (view != null) {
                    view.hideLoading();

                    view.showSecurity(datas);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(msg);
                }
            }
        });
    }

    @Override
    public void loadMedicalDetails() {
        repository.getConsumeRecord(view.getContext(), new RequestCallBack<MedicalRes>() {
            @Override
            public void onSuccess(MedicalRes datas) {
                if (view != null) {
                    view.hideLoading();

                    view.showMedical(datas);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(msg);
                }
            }
        });
    }
}
