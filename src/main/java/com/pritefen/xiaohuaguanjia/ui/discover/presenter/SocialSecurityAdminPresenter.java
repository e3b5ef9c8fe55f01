/*
 * Manages the list of linked social security accounts. It loads the list as soon as an intent is
 * handled, loads one account's details on request, and deletes items. Every callback checks that
 * the view is still attached, hides loading, and then shows data or a toast. A successful delete
 * feeds back into the list load, so the view gets the refreshed list through showAdminInfo.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.models.output.MxDetailsRes;
import com.pritefen.xiaohuaguanjia.models.output.MxSSAdminRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.SocialSecurityAdminContract;
import com.pritefen.xiaohuaguanjia.ui.discover.repository.SocialSecurityAdminRepository;

public class SocialSecurityAdminPresenter extends BasePresenter<SocialSecurityAdminContract.View>
        implements SocialSecurityAdminContract.Presenter {
    private SocialSecurityAdminRepository repository = new SocialSecurityAdminRepository();

    @Override
    public void handleIntent(Intent intent) {
        // The intent's contents are not read. Handling it only triggers the first list load.
        loadAdminInfo();
    }

    @Override
    public void loadAdminInfo() {
        // No spinner is shown here, although both callbacks hide one. The view must be attached,
        // because its context is read before the request.
        repository.getAccountList(view.getContext(), new RequestCallBack<MxSSAdminRes>() {
            @Override
            public void onSuccess(MxSSAdminRes datas) {
                if (view != null) {
                    view.hideLoading();

                    view.showAdminInfo(datas);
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
    public void loadDetails(int accountId) {
        // This is the only load in the class that shows a spinner itself. Each callback hides it
        // again.
        view.showLoading();
        repository.getPresentDetail(view.getContext(), accountId, new RequestCallBack<MxDetailsRes>() {
            @Override
            public void onSuccess(MxDetailsRes datas) {
                if (view != null) {
                    view.hideLoading();

                    view.showDetails(datas);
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
    public void deleteItem(String itemId) {
        repository.deleteInsurance(view.getContext(), itemId, new RequestCallBack<BaseDataStringOutput>() {
            @Override
            public void onSuccess(BaseDataStringOutput datas) {
                if (view != null) {
                    view.hideLoading();

                    // The BaseDataStringOutput payload is not inspected, so any success fetches
                    // the list again.
                    loadAdminInfo();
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
