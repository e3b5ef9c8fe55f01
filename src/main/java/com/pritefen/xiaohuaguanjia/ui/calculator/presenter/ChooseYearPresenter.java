/*
 * Presenter for the year picker: whatever intent handleIntent receives, including null, it answers
 * by calling onYearChosen on the attached view.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.calculator.contract.ChooseYearContract;

public class ChooseYearPresenter extends BasePresenter<ChooseYearContract.View> implements ChooseYearContract.Presenter {

    @Override
    public void handleIntent(Intent intent) {
        // Depends on the inherited view field being set before handleIntent runs;
        // ChooseYearActivity makes this call from initView.
        view.onYearChosen();
    }
}
