package com.pritefen.xiaohuaguanjia.mvpframe;

/**
 * The base screens attach themselves before initView and detach when they are destroyed, so
 * callbacks that arrive later find view null.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected V view;

    /**
     * Replaces any earlier view; a presenter serves one view at a time.
     */
    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // Callers must check view for null after this.
        this.view = null;
    }
}
