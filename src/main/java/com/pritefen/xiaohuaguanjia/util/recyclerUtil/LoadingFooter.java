/*
 * A RelativeLayout footer for a list that shows one of three panels (loading, network error or
 * end) picked by its State. The constructors and setState all lead to applyState. applyState does
 * nothing when the state is unchanged. Otherwise it hides the other panels, inflates the wanted
 * panel's ViewStub on first use and caches the result in a field. RecyclerViewStateUtils reads and
 * writes the state through getState and setState, and may attach a retry listener after setting
 * NetWorkError.
 */
package com.pritefen.xiaohuaguanjia.util.recyclerUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;

/**
 * 在recyclerview底部显示文字
 */
public class LoadingFooter extends RelativeLayout {

    /**
     * Each panel stays null until its ViewStub is first inflated; after that only its visibility
     * changes, because an inflated stub is removed from the layout and cannot be found or inflated
     * again.
     */
    private View loadingView;
    private View networkErrorView;
    private View endView;
    /**
     * Both are set in the same step that inflates loadingView, so they are non-null whenever
     * loadingView is.
     */
    private ProgressBar progressBar;
    private TextView loadingText;

    /**
     * Starts as Normal, the same value initView passes to applyState, so that first call changes
     * nothing and no stub is inflated until another state is set.
     */
    protected State state = State.Normal;


    public LoadingFooter(Context context) {
        super(context);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Called from every constructor; calling it again would add a second copy of the footer layout
     * to this view.
     */
    public void initView(Context context) {
        //其实就是直接添加了一个布局进去
        inflate(context, R.layout.sample_common_list_footer, this);
        // A new footer starts with no click handler, so taps do nothing until a caller attaches
        // one.
        setOnClickListener(null);
        applyState(State.Normal, true);
    }

    public State getState() {
        return state;
    }

    public void setState(State status) {
        applyState(status, true);
    }


    /**
     * 根据当前的状态显示界面
     *
     * @param showView 是否使用显示界面
     */
    public void applyState(State status, boolean showView) {
        // Repeating the current state is a no-op even with a different showView: Loading with
        // showView false, then Loading with true, leaves the loading panel hidden.
        if (this.state != status) {
            this.state = status;


            switch (status) {
                case Normal:
                    // Normal, Loading and TheEnd all clear the click listener, so a retry listener
                    // set during NetWorkError lasts only until the next state change.
                    setOnClickListener(null);
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    if (endView != null) {
                        endView.setVisibility(GONE);
                    }
                    if (networkErrorView != null) {
                        networkErrorView.setVisibility(GONE);
                    }
                    break;
                case Loading:
                    setOnClickListener(null);
                    if (endView != null) {
                        endView.setVisibility(GONE);
                    }
                    if (networkErrorView != null) {
                        networkErrorView.setVisibility(GONE);
                    }
                    if (loadingView == null) {
                        loadingView = ((ViewStub) findViewById(R.id.loading_viewstub)).inflate();
                        progressBar = loadingView.findViewById(R.id.loading_progress);
                        loadingText = loadingView.findViewById(R.id.loading_text);
                    } else {
                        loadingView.setVisibility(View.VISIBLE);
                    }

                    // showView decides the panel's final visibility after it has been inflated or
                    // re-shown; the progress bar and text are reset each time Loading is entered.
                    loadingView.setVisibility(showView ? View.VISIBLE : View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    loadingText.setText("正在加载中...");
                    break;
                // This case does not clear the click listener, so a listener the caller sets after
                // this call stays active.
                case NetWorkError:
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    if (endView != null) {
                        endView.setVisibility(GONE);
                    }
                    if (networkErrorView == null) {
                        networkErrorView = ((ViewStub) findViewById(R.id.network_error_viewstub)).inflate();
                    } else {
                        {
                            networkErrorView.setVisibility(View.VISIBLE);
                        }
                    }
                    networkErrorView.setVisibility(showView ? View.VISIBLE : View.GONE);
                    break;
                case TheEnd:
                    setOnClickListener(null);
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    if (networkErrorView != null) {
                        networkErrorView.setVisibility(GONE);
                    }
                    if (endView == null) {
                        endView = ((ViewStub) findViewById(R.id.end_viewstub)).inflate();
                    } else {
                        endView.setVisibility(VISIBLE);
                    }
                    endView.setVisibility(showView ? View.VISIBLE : View.GONE);
                    break;

            }
        }
    }


    /**
     * Normal hides every panel; each of the other three values shows its own panel.
     */
    public enum State {
        Normal,
        TheEnd,
        Loading,
        NetWorkError
    }
}
