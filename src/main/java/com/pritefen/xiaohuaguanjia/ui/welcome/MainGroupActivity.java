package com.pritefen.xiaohuaguanjia.ui.welcome;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;

/**
 * The main screen; instance is set while it lives, for code that needs it without a context.
 */
public class MainGroupActivity extends BaseActivity {

    public static MainGroupActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_group;
    }

    @Override
    public void initView() {
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
