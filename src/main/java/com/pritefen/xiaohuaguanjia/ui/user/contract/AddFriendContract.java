/*
 * Defines the add-friend screen's MVP pair: the presenter fetches recommended users or searches by
 * a key, and the view gets each result as an AttentionFansRes through its own callback.
 */
package com.pritefen.xiaohuaguanjia.ui.user.contract;

import com.pritefen.xiaohuaguanjia.models.output.AttentionFansRes;
import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

public interface AddFriendContract {

    interface View extends IBaseView {

        void showRecommendUsers(AttentionFansRes output);

        void showSearchResults(AttentionFansRes output);

        void initView();

        void showLoading2();
    }

    interface Presenter extends IBasePresenter {

        void getRecommendUsers();

        void searchUsers(String key);
    }
}
