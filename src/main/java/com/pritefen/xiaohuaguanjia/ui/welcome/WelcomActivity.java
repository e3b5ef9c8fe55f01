package com.pritefen.xiaohuaguanjia.ui.welcome;

import android.content.Intent;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.jpush.MyReceiver;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.ui.user.NewLoginActivity;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

/**
 * The launcher: shows the app's name and goes on to the main screen, or to login when no user has
 * logged in.
 */
public class WelcomActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        // login_state reads false when it was never stored, so a fresh install goes to login.
        if (SPUtil.getBoolean("login_state")) {
            startActivity(new Intent(this, MainGroupActivity.class));
        } else {
            NewLoginActivity.start(this);
        }
        // A notification opened while the app was in the background restarted it here: its
        // target opens over the first screen.
        DyApplication app = (DyApplication) getApplication();
        if (app.isOpenedFromBackground()) {
            // The flag is cleared before the target opens, so a later launch does not open it
            // again.
            app.setOpenedFromBackground(false);
            MyReceiver.launchStoredTarget();
        }
        // The launcher always finishes, so going back from the first screen does not return to it.
        finish();
    }
}
