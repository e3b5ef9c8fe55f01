/*
 * Drives the add-friend screen by forwarding requests to AddFriendRepository and routing replies
 * back to the view. Recommendation and search replies each go through their own long-lived
 * callback, so results land in showRecommendUsers or showSearchResults. Both paths hide the
 * loading indicator and toast errors. Loading starts in handleIntent, which sets up the view
 * before the first fetch.
 */
package com.pritefen.xiaohuaguanjia.ui.user.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.models.output.AttentionFansRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.ui.user.contract.AddFriendContract;
import com.pritefen.xiaohuaguanjia.ui.user.repository.AddFriendRepository;

public class AddFriendPresenter extends BasePresenter<AddFriendContract.View> implements AddFriendContract.Presenter {

    /**
     * Created once per presenter and reused for every recommendation request; the null check skips
     * all UI work when no view is set as the reply arrives.
     */
    private RequestCallBack<AttentionFansRes> recommendCallBack = new RequestCallBack<AttentionFansRes>() {
        @Override
        public void onSuccess(AttentionFansRes output) {
            if (view != null) {
                view.hideLoading();
                view.showRecommendUsers(output);
            }
        }

        @Override
        public void onError(String msg) {
            if (view != null) {
                view.hideLoading();
                view.showToast(msg);
            }
        }
    };

    private RequestCallBack<AttentionFansRes> searchCallBack = new RequestCallBack<AttentionFansRes>() {
        @Override
        public void onSuccess(AttentionFansRes output) {
            if (view != null) {
                view.hideLoading();
                view.showSearchResults(output);
            }
        }

        @Override
        public void onError(String msg) {
            if (view != null) {
                view.hideLoading();
                view.showToast(msg);
            }
        }
    };


    private AddFriendRepository addFriendRepository = new AddFriendRepository();

    @Override
    public void handleIntent(Intent intent) {
        // The view is initialised and the loading indicator shown before the fetch, and
        // recommendCallBack hides that indicator later.
        view.initView();
        view.showLoading2();
        getRecommendUsers();
    }

    @Override
    public void getRecommendUsers() {
        addFriendRepository.fetchRecommendUsers(view.getContext(), recommendCallBack);
    }

    @Override
    public void searchUsers(String key) {
        // No loading indicator is shown here, yet searchCallBack still calls hideLoading on reply.
        addFriendRepository.searchUsers(view.getContext(), key, searchCallBack);
    }
}
