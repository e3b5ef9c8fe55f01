/*
 * Shows year-grouped records from the medical presenter, or an empty-state panel when there are
 * none. initView gives the presenter a null intent, hides both header blocks, then asks the
 * presenter for medical details. The answer arrives in showMedical, which turns each year's
 * entries into SecurityInfo rows and binds them to the RecyclerView through
 * SecurityInfoTimeAdapter. showSecurity is part of the view contract but has an empty body, so
 * only the medical path fills this screen.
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

public class SenpingDetailFragment extends BaseFragment implements MedicalInsuranceContract.View {
    @BindView(R.id.layout_nomal)
    LinearLayout layoutNormal;
    @BindView(R.id.layout_none)
    ConstraintLayout layoutNone;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_security_info)
    RecyclerView rv_security_info;

    /**
     * Kept across calls: each showMedical fills it anew.
     */
    private List<SecurityInfo> securityInfoList = new ArrayList<>();
    /**
     * Null until the first showMedical call that gets a non-empty list, and rebuilt on every such
     * call.
     */
    private SecurityInfoTimeAdapter adapter;


    @Override
    public BasePresenter createPresenter() {
        // Delegates to createMedicalPresenter, so the cast to MedicalInsurancePresenter in
        // initView holds only while that factory returns one.
        return createMedicalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_detail;
    }

    @Override
    protected void initView() {
        // No intent is handed over: the presenter is given null.
        presenter.handleIntent(null);
        // Both header blocks are hidden before the load starts, so the body shows only the list or
        // the empty panel.
        clHead.setVisibility(View.GONE);
        llHead.setVisibility(View.GONE);
        ((MedicalInsurancePresenter) presenter).loadMedicalDetails();
    }

    public MedicalInsurancePresenter createMedicalPresenter() {
        return new MedicalInsurancePresenter();
    }

    public static SenpingDetailFragment newInstance() {
        return new SenpingDetailFragment();
    }

    @Override
    public void showSecurity(SecurityRes res) {
    }

    @Override
    public void showMedical(MedicalRes res) {
        // An empty detail list selects the empty-state branch, which shows a fixed message;
        // securityInfoList and the adapter are left as an earlier call set them.
        if (res.getData().getDetailList().size() == 0) {
            layoutNone.setVisibility(View.VISIBLE);
            layoutNormal.setVisibility(View.GONE);
            tvNone.setText("暂时没有消费记录");
        } else {
            // The list is cleared first because it is the same object across calls, so a reload
            // does not append to old groups.
            securityInfoList.clear();
            // Example: two years holding three entries and one entry give two SecurityInfo items,
            // with three and one SecurityInfoRes rows, in response order.
            for (MedicalRes.DataBean.DetailListBean detailsBean : res.getData().getDetailList()) {
                List<SecurityInfoRes> securityInfoResList = new ArrayList<>();
                for (MedicalRes.DataBean.DetailListBean.ListBean listBean : detailsBean.getList()) {
                    SecurityInfoRes securityInfoRes = new SecurityInfoRes();
                    // Each entry's deal time, description and amount become the row's time, base
                    // and fee.
                    securityInfoRes.time = listBean.getDealTime();
                    securityInfoRes.base = listBean.getDescriptionField();
                    securityInfoRes.fee = listBean.getAmount();
                    securityInfoResList.add(securityInfoRes);
                }
                SecurityInfo info = new SecurityInfo(detailsBean.getYear(), securityInfoResList);
                securityInfoList.add(info);
            }
            // The old adapter is replaced by one built over the same securityInfoList.
            adapter = new SecurityInfoTimeAdapter(getContext(), securityInfoList);
            rv_security_info.setAdapter(adapter);
            // Selection is set only after the adapter is attached, and it marks the first year
            // group at index 0.
            adapter.setSelectedPosition(0);

        }
    }
}
