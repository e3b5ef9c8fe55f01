/*
 * Each screen subclass supplies getLayoutId and initView and may override createPresenter; the
 * presenter attached in onCreate is detached in onDestroy. Toasts and the loading view go through
 * ToastUtilS and OkHttpUtil with this activity as context. Back presses go through exitActivity,
 * so a subclass can change them by overriding it, and permission results are handed on to
 * PermissionUtil after the platform's own handling.
 */
package com.pritefen.xiaohuaguanjia.mvpframe;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;
import com.pritefen.xiaohuaguanjia.util.PermissionUtil;
import com.pritefen.xiaohuaguanjia.util.ToastUtilS;

/**
 * Sets the layout, binds the views, creates the presenter and attaches this screen to it, then
 * calls initView. A screen gives its presenter through createPresenter or newPresenter.
 */
public abstract class BaseActivity<P extends BasePresenter> extends FragmentActivity implements IBaseView {

    protected P presenter;

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Returns null by default, for screens without a presenter; onCreate then skips attaching and
     * onDestroy skips detaching.
     */
    public P createPresenter() {
        return null;
    }

    public P newPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it. initView
        // runs last so that it can use both the bound views and the attached presenter.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = newPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        ToastUtilS.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        OkHttpUtil.showLoading(this);
    }

    @Override
    public void hideLoading() {
        OkHttpUtil.hideLoading(this);
    }

    public void exitActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
