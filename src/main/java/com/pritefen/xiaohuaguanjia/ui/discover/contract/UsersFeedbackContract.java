/*
 * Pairs a presenter that submits feedback text, a list of URL strings and a contact with a view
 * that is told only when the submission succeeds.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.contract;

import com.pritefen.xiaohuaguanjia.mvpframe.IBasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.IBaseView;

import java.util.List;

public interface UsersFeedbackContract {
    interface Presenter extends IBasePresenter {
        void submitFeedback(String content, List<String>  listUrl, String contact);
    }

    interface View extends IBaseView {
        void onFeedbackSuccess();
    }
}
