/*
 * Presenter for the calculate screen's view; it gets view attachment from BasePresenter, and its
 * handleIntent ignores the intent it is given.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.calculator.contract.CalculateContract;

public class CalculatePresenter extends BasePresenter<CalculateContract.View> implements CalculateContract.Presenter {

    @Override
    public void handleIntent(Intent intent) {

    }
}
