/*
 * Drives the main social security screen from SocialSecurityRepository. Handling the intent starts
 * the details request and the banner request together, and their replies can arrive in any order.
 * Status, task-based details and balance are fetched only when the view asks for them. Every
 * callback drops its reply once the view has detached. The two detail loads pair showLoading with
 * hideLoading on both outcomes, while status, balance and banner never touch the spinner. Each
 * method reads view.getContext() before its request, so each must be called while the view is
 * attached.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.models.output.DetailsBannerRes;
import com.pritefen.xiaohuaguanjia.models.output.MXBalanceRes;
import com.pritefen.xiaohuaguanjia.models.output.MxDetailsRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.SocialSecurityContract;
import com.pritefen.xiaohuaguanjia.ui.discover.repository.SocialSecurityRepository;

public class SocialSecurityPresenter extends BasePresenter<SocialSecurityContract.View>
        implements SocialSecurityContract.Presenter {
    private SocialSecurityRepository repository = new SocialSecurityRepository();

    @Override
    public void handleIntent(Intent intent) {
        // Both requests start at once. The spinner shown by loadSocialDetails clears when the
        // details return, whether or not the banner has arrived.
        loadSocialDetails();
        loadBanner();
    }

    @Override
    public void loadStatus() {
        // The BaseDataStringOutput reply goes to showStatus unchanged. An error only shows a
        // toast, because no spinner was shown.
        repository.buildMxId(view.getContext(), new RequestCallBack<BaseDataStringOutput>() {
            @Override
            public void onSuccess(BaseDataStringOutput datas) {
                if (view != null) {
                    view.showStatus(datas);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }

    @Override
    public void loadDetailsById(String taskId) {
        view.showLoading();
        // taskId is passed to addInsuranceInfo, and the resulting details reach the view through
        // the same showDetails that loadSocialDetails uses.
        repository.addInsuranceInfo(view.getContext(), taskId, new RequestCallBack<MxDetailsRes>() {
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
    public void loadBalance() {
        // Like the status call, this runs without a spinner, so its callbacks neither show nor
        // hide one.
        repository.getBalance(view.getContext(), new RequestCallBack<MXBalanceRes>() {
            @Override
            public void onSuccess(MXBalanceRes datas) {
                if (view != null) {
                    view.showBalance(datas);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }

    @Override
    public void loadSocialDetails() {
        // The view must be attached here; this spinner is cleared when the details arrive.
        view.showLoading();
        repository.getPresentDetail(view.getContext(), new RequestCallBack<MxDetailsRes>() {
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
    public void loadBanner(){
        // Leaves the spinner to loadSocialDetails, which showed it.
        repository.listRecommendBanner(view.getContext(), new RequestCallBack<DetailsBannerRes>() {
            @Override
            public void onSuccess(DetailsBannerRes datas) {
                // Banner errors show a toast like the other calls, but never affect the spinner.
                if (view != null) {
                    view.showBanner(datas);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }
        });
    }
}
