/*
 * Wires the settings screen: the toolbar's back arrow closes it and the feedback row opens
 * UsersFeedbackActivity.
 */
package com.pritefen.xiaohuaguanjia.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.ui.discover.UsersFeedbackActivity;
import com.pritefen.xiaohuaguanjia.views.Toolbar;

/**
 * 设置: its one entry opens the feedback screen.
 */
public class SettingActivity extends BaseActivity {

    /**
     * Starts the screen from any context; it needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ((Toolbar) findViewById(R.id.tb_setting)).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
        // Opens the feedback screen on top, leaving settings in the back stack to return to.
        findViewById(R.id.layout_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsersFeedbackActivity.start(SettingActivity.this);
            }
        });
    }
}
