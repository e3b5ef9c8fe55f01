/*
 * Hosts one SecurityDetailFragment under a title. start puts the title into the "title" extra, and
 * initView shows that text in the header and then adds the fragment into R.id.container with the
 * tag "fragment". The back button exits.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.discover.presenter.SecurityDetailPresenter;

public class SecurityDetailActivity extends BaseActivity {

    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public SecurityDetailPresenter createPresenter() {
        return new SecurityDetailPresenter();
    }

    @BindView(R.id.center)
    TextView tvTitle;

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                exitActivity();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_detail;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initView() {
        presenter.handleIntent(null);

        // This is null if the screen was launched without going through start.
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // commitNowAllowingStateLoss runs the add straight away and does not throw if the
        // activity's state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.container,
                SecurityDetailFragment.newInstance(), "fragment").commitNowAllowingStateLoss();
    }


    public static void start(Context context, String title) {
        Intent it = new Intent(context, SecurityDetailActivity.class);
        it.putExtra("title",title);
        context.startActivity(it);
    }
}
