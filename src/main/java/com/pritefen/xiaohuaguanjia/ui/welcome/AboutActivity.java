/*
 * Shows the version name read from the package and the WeChat and QQ contacts held by
 * DyApplication, with a missing contact shown blank; the toolbar's back arrow closes the screen.
 */
package com.pritefen.xiaohuaguanjia.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.util.CommonUtil;
import com.pritefen.xiaohuaguanjia.views.Toolbar;

/**
 * 联系我们: the app's version and the customer service's contacts that the Mine page fetched.
 */
public class AboutActivity extends BaseActivity {

    /**
     * Starts the screen from any context; it needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        ((Toolbar) findViewById(R.id.tb_about)).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + CommonUtil.getVersionName(this));
        ((TextView) findViewById(R.id.tv_weixin)).setText("微信客服：" + contact(DyApplication.getWeixinContact()));
        ((TextView) findViewById(R.id.tv_qq)).setText("QQ客服：" + contact(DyApplication.getQqContact()));
    }

    /**
     * Turns a missing contact into "", so the label shows without a value instead of the text
     * "null".
     */
    private static String contact(String value) {
        return value == null ? "" : value;
    }
}
