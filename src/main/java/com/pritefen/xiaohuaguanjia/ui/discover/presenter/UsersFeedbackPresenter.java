/*
 * Sends user feedback through UsersFeedbackModel and reports the outcome to the attached view. On
 * success it calls onFeedbackSuccess; on failure it shows the message and hides loading.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.models.output.BaseTowOutput;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.UsersFeedbackContract;
import com.pritefen.xiaohuaguanjia.ui.discover.repository.UsersFeedbackModel;
import com.pritefen.xiaohuaguanjia.util.ToastUtilS;

import java.util.List;

public class UsersFeedbackPresenter extends BasePresenter<UsersFeedbackContract.View> implements UsersFeedbackContract.Presenter {
    private UsersFeedbackModel model = new UsersFeedbackModel();

    /**
     * The intent is ignored, so submission starts only from submitFeedback.
     */
    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void submitFeedback(String content, List<String> listUrl, String contact) {
        // content, listUrl and contact are passed to the model unchanged. The view must be
        // attached, because its context is read before sending.
        model.submitFeedback(view.getContext(), content, listUrl, contact, new RequestCallBack<BaseTowOutput>() {
            @Override
            public void onSuccess(BaseTowOutput datas) {
                // A reply that comes after the view was detached is dropped, as on the error path.
                if (view != null) {
                    view.onFeedbackSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    // The error toast goes through ToastUtilS with the view's context rather than
                    // through view.showToast.
                    ToastUtilS.showToast(view.getContext(), msg);
                    view.hideLoading();
                }
            }
        });
    }
}
