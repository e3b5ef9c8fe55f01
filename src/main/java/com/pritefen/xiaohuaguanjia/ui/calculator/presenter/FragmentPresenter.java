/*
 * Presenter for the calculator fragment's view; it gets view attachment from BasePresenter, and
 * its handleIntent ignores the intent it is given.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.calculator.contract.FragmentContract;

public class FragmentPresenter extends BasePresenter<FragmentContract.View>
        implements FragmentContract.Presenter {

    @Override
    public void handleIntent(Intent intent) {

    }

}
