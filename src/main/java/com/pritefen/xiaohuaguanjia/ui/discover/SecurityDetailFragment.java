/*
 * Fragment that shows the caller's security contribution details. initView makes the header views
 * visible and asks MedicalInsurancePresenter to load the security details. showSecurity, the
 * contract callback, puts a name-plus-"总额" label, the amount and the status in the header. It then
 * either shows the empty layout or groups each year's entries into SecurityInfo objects for a
 * SecurityInfoTimeAdapter, with the first year selected.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.models.output.MedicalRes;
import com.pritefen.xiaohuaguanjia.models.output.SecurityInfo;
import com.pritefen.xiaohuaguanjia.models.output.SecurityInfoRes;
import com.pritefen.xiaohuaguanjia.models.output.SecurityRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseFragment;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.discover.adapter.SecurityInfoTimeAdapter;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.MedicalInsuranceContract;
import com.pritefen.xiaohuaguanjia.ui.discover.presenter.MedicalInsurancePresenter;

import java.util.ArrayList;
import java.util.List;

public class SecurityDetailFragment extends BaseFragment implements MedicalInsuranceContract.View {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.rv_security_info)
    RecyclerView rv_security_info;
    @BindView(R.id.layout_nomal)
    LinearLayout layoutNormal;
    @BindView(R.id.layout_none)
    ConstraintLayout layoutNone;
    private SecurityInfoTimeAdapter timeAdapter;
    /**
     * Reused on each showSecurity call, which clears it before refilling it.
     */
    private List<SecurityInfo> securityInfos = new ArrayList<>();

    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public MedicalInsurancePresenter createPresenter() {
        return new MedicalInsurancePresenter();
    }

    public static SecurityDetailFragment newInstance() {
        return new SecurityDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_detail;
    }

    @Override
    protected void initView() {
        presenter.handleIntent(null);
        // Both header blocks are made visible here, whatever their state in the layout.
        clHead.setVisibility(View.VISIBLE);
        llHead.setVisibility(View.VISIBLE);
        ((MedicalInsurancePresenter) presenter).loadSecurityDetails();
    }

    @Override
    public void showSecurity(SecurityRes securityRes) {
        // Example: a name of "X" gives the label "X总额".
        amount.setText(securityRes.getData().getName() + "总额");
        tvAmount.setText(securityRes.getData().getAmount());
        tvStatus.setText(securityRes.getData().getInsuranceStatus());
        // An empty detail list shows layoutNone and hides layoutNormal, and no adapter is built.
        if (securityRes.getData().getDetailList().size() == 0) {
            layoutNone.setVisibility(View.VISIBLE);
            layoutNormal.setVisibility(View.GONE);
        } else {
            // Cleared so that a repeated showSecurity does not add the same years twice.
            securityInfos.clear();
            // Each year bean becomes one SecurityInfo; for example, two years with 3 and 5 entries
            // give two SecurityInfo objects holding 3 and 5 SecurityInfoRes.
            for (SecurityRes.DataBean.DetailListBean bean : securityRes.getData().getDetailList()) {
                List<SecurityInfoRes> securityInfoReses = new ArrayList<>();
                for (SecurityRes.DataBean.DetailListBean.ListBean listBean : bean.getList()) {
                    SecurityInfoRes infoRes = new SecurityInfoRes();
                    // Maps the deal time, base, personal payment and corporation payment to time,
                    // base, fee and companyFee.
                    infoRes.time = listBean.getDealTime();
                    infoRes.base = listBean.getBaseNum();
                    infoRes.fee = listBean.getPersonalNum();
                    infoRes.companyFee = listBean.getCorporationPayment();
                    securityInfoReses.add(infoRes);
                }
                SecurityInfo info = new SecurityInfo(bean.getYear(), securityInfoReses);
                securityInfos.add(info);
            }
            // A new adapter is made on every call instead of the old one being updated.
            timeAdapter = new SecurityInfoTimeAdapter(getContext(), securityInfos);
            rv_security_info.setAdapter(timeAdapter);
            // Position 0 always exists here because this branch runs only when the detail list is
            // non-empty.
            timeAdapter.setSelectedPosition(0);
        }
    }


    @Override
    public void showMedical(MedicalRes res) {

    }

}
