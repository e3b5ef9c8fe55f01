/*
 * Page counterpart of the activity base: a subclass supplies getLayoutId and initView, and the
 * presenter attached in onCreateView is detached in onDestroy. Toasts and the loading view go
 * through ToastUtilS and OkHttpUtil with the hosting activity.
 */
package com.pritefen.xiaohuaguanjia.mvpframe;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pritefen.xiaohuaguanjia.util.OkHttpUtil;
import com.pritefen.xiaohuaguanjia.util.ToastUtilS;

/**
 * Inflates the layout, binds the views, creates the presenter and attaches this page to it, then
 * calls initView. The binding is kept in unbinder for pages that release their views.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    protected P presenter;
    protected Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    public P createPresenter() {
        return null;
    }

    public P newPresenter() {
        return createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Each call of onCreateView also creates and attaches a fresh presenter.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = newPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        return view;
    }

    @Override
    public void showToast(String msg) {
        // getContext and getActivity return null while the page is not attached to an activity, so
        // these calls belong between attach and detach.
        ToastUtilS.showToast(getContext(), msg);
    }

    @Override
    public void showLoading() {
        OkHttpUtil.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        OkHttpUtil.hideLoading(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
