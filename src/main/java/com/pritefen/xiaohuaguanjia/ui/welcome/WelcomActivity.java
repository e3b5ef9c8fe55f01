package com.pritefen.xiaohuaguanjia.ui.welcome;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;

/**
 * The launcher: shows the app's name and goes on to the main screen.
 */
public class WelcomActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        startActivity(new Intent(this, MainGroupActivity.class));
        finish();
    }
}
