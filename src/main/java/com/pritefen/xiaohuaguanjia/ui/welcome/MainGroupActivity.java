/*
 * Wires the main screen's three entries to the Mine page, the social-insurance screen and the
 * bookkeeping screen, and publishes itself in the static instance from initView until it is
 * destroyed.
 */
package com.pritefen.xiaohuaguanjia.ui.welcome;

import android.content.Intent;
import android.view.View;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.ui.discover.SocialSecurityActivity;
import com.pritefen.xiaohuaguanjia.ui.user.AccountDetailActivity;
import com.pritefen.xiaohuaguanjia.ui.user.MineActivity;

/**
 * The main screen: the loan calculator, with an entry to each of the app's other pages.
 * instance is set while it lives, for code that needs it without a context.
 */
public class MainGroupActivity extends BaseActivity {

    /**
     * Null before the first initView and after this screen's onDestroy, so code reading it must
     * check for null.
     */
    public static MainGroupActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_group;
    }

    @Override
    public void initView() {
        // Set here rather than at construction, so it points only at a screen whose views are
        // ready.
        instance = this;
        findViewById(R.id.main_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainGroupActivity.this, MineActivity.class));
            }
        });
        findViewById(R.id.main_security).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialSecurityActivity.start(MainGroupActivity.this);
            }
        });
        findViewById(R.id.main_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainGroupActivity.this, AccountDetailActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points here, so an older screen destroyed after a newer one
        // set itself does not wipe the newer one.
        if (instance == this) {
            instance = null;
        }
    }
}
