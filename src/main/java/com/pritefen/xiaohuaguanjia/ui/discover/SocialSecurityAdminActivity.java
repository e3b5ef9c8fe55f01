/*
 * Shows the user's social security accounts in a list and lets them open one account's details or
 * delete an account after confirming. initView starts the presenter with no intent data and sets
 * up the adapter. The presenter reports back through showAdminInfo, which refills the list, and
 * showDetails, which hands the details to the open SocialSecurityActivity. The users field mirrors
 * the presenter's last list, so adapter positions can be used to look up the account's
 * identifiers. When the list comes back empty, this screen closes and so does
 * SocialSecurityActivity.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.dialog.AlertDialogDoubleInterface;
import com.pritefen.xiaohuaguanjia.dialog.AlertDialogUtil;
import com.pritefen.xiaohuaguanjia.models.eventbean.MxUser;
import com.pritefen.xiaohuaguanjia.models.output.MxDetailsRes;
import com.pritefen.xiaohuaguanjia.models.output.MxSSAdminRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseRecyclerAdapter;
import com.pritefen.xiaohuaguanjia.myinterface.MyItemClickListener;
import com.pritefen.xiaohuaguanjia.ui.discover.adapter.SsAdminAdapter;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.SocialSecurityAdminContract;
import com.pritefen.xiaohuaguanjia.ui.discover.presenter.SocialSecurityAdminPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 社保账户信息
 */
public class SocialSecurityAdminActivity extends BaseActivity<SocialSecurityAdminPresenter>implements SocialSecurityAdminContract.View {

    @BindView(R.id.center) TextView tvTitle;
    @BindView(R.id.rv_ss_admin) RecyclerView rvSsAdmin;

    private SsAdminAdapter adapter;
    /**
     * Copy of the presenter's last account list. The click handlers read ids from it by adapter
     * position, so it must hold the same items in the same order as the adapter.
     */
    private List<MxUser> users = new ArrayList<>();

    @Override
    public SocialSecurityAdminPresenter createPresenter() {
        return new SocialSecurityAdminPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.social_security_admin_activity;
    }

    @Override
    public void initView() {
        // The presenter gets no intent data here; the account list comes back through
        // showAdminInfo.
        presenter.handleIntent(null);

        tvTitle.setText("账户列表");

        adapter = new SsAdminAdapter(this);
        rvSsAdmin.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSsAdmin.setAdapter(adapter);

        // Delete path: a tap on the row's delete target asks for confirmation first, and only
        // onConfirm reaches the presenter.
        adapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //删除账户
                AlertDialogUtil.getInstance().showOkCancelDialog(getContext(), "",
                          "确定删除该账户么？",
                        new AlertDialogDoubleInterface() {
                      @Override
                      public void onConfirm(Object data) {
                          // Deletion is keyed by getMxId, while viewing details uses getId, so the
                          // two actions use different identifiers of the same account.
                          presenter.deleteItem(users.get(position).getMxId());
                      }

                      @Override
                      public void onCancel(Object data) {
                      }
                });
            }
        });

        // Row taps load the account's details; long presses do nothing.
        adapter.setItemListener(new BaseRecyclerAdapter.ItemListener() {

            @Override
            public void onItemClick(View v, Object item, int position) {
                //点击查看详情
                presenter.loadDetails(users.get(position).getId());
            }

            @Override
            public void onItemLongClick(View v, Object item, int position) {

            }
        });
    }

    @Override
    public void showAdminInfo(MxSSAdminRes ssAdmins) {
        users.clear();
        users.addAll(ssAdmins.getData());
        if (users.size() > 0) {
            adapter.setItems(ssAdmins.getData());
        }else {
            if (SocialSecurityActivity.instance != null) SocialSecurityActivity.instance.exitActivity();
            exitActivity();
        }
    }

    @Override
    public void showDetails(MxDetailsRes detailsRes) {
        if (SocialSecurityActivity.instance != null) SocialSecurityActivity.instance.showDetails(detailsRes);
        exitActivity();
    }

    @OnClick(R.id.back) public void onViewClicked() { exitActivity(); }

    /**
     * Starts this screen with no extras; the account list is loaded only through the presenter.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, SocialSecurityAdminActivity.class);
        context.startActivity(intent);
    }
}
