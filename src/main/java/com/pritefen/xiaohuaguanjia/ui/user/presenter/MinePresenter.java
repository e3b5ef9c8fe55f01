/*
 * Attaches a presenter to Mine's view that creates a MineRepository but does nothing in
 * handleIntent, so it issues no requests and changes no view state.
 */
package com.pritefen.xiaohuaguanjia.ui.user.presenter;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.user.contract.MineContract;
import com.pritefen.xiaohuaguanjia.ui.user.repository.MineRepository;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    private MineRepository mineRepository = new MineRepository();

    @Override
    public void handleIntent(Intent intent) {

    }
}
