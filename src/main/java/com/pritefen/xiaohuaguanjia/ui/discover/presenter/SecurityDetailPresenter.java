/*
 * Fetches social security details through SecurityDetailsRepository and passes the result to the
 * attached view, or the error message as a toast. handleIntent starts nothing.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.models.output.SecurityRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.SecurityDetailContract;
import com.pritefen.xiaohuaguanjia.ui.discover.repository.SecurityDetailsRepository;

public class SecurityDetailPresenter extends BasePresenter<SecurityDetailContract.View> implements SecurityDetailContract.Presenter {
    private SecurityDetailsRepository repository = new SecurityDetailsRepository();

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void loadSecurityDetail() {
        // The view must be attached at call time, because its context is read before the request
        // starts.
        repository.getSecurityDetail(view.getContext(), new RequestCallBack<SecurityRes>() {
            @Override
            public void onSuccess(SecurityRes datas) {
                // Replies that arrive after detach are ignored. Otherwise, loading is hidden on
                // either outcome before the data or the toast is shown.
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
}
