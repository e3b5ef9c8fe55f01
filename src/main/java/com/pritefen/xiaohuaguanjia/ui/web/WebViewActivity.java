/*
 * Shows a web page with a toolbar; the title and address come from intent extras, which
 * CommonUtil.startWebView sets, and the back arrow closes the screen.
 */
package com.pritefen.xiaohuaguanjia.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.views.Toolbar;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        Toolbar toolbar = findViewById(R.id.tb_web);
        toolbar.setTitleText(getIntent().getStringExtra("title"));
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitActivity();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        // JavaScript is enabled so pages that rely on scripts work.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed in the page load in this view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
