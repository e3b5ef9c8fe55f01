/*
 * Shows the user's social-security summary and a list of banner entries, and runs the Moxie SDK
 * import flow. The update and import buttons store the toast text for later and ask the presenter
 * for a status. showStatus keeps the returned string as the user id and calls onActionSuccess,
 * which fills mxParam and starts the SDK. When the SDK reports a finished task whose type is
 * neither email nor bank, the presenter loads details by task id, and showDetails shows the stored
 * message, saves the id and fills the text views. showBalance picks between reloading the status
 * and loading details, and showBanner feeds the banner adapter.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.models.output.BaseDataStringOutput;
import com.pritefen.xiaohuaguanjia.models.output.DetailsBannerRes;
import com.pritefen.xiaohuaguanjia.models.output.MXBalanceRes;
import com.pritefen.xiaohuaguanjia.models.output.MxDetailsRes;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseRecyclerAdapter;
import com.pritefen.xiaohuaguanjia.ui.discover.adapter.DetailsBannerAdapter;
import com.pritefen.xiaohuaguanjia.ui.discover.adapter.SecurityAdapter;
import com.pritefen.xiaohuaguanjia.ui.discover.contract.SocialSecurityContract;
import com.pritefen.xiaohuaguanjia.ui.discover.presenter.SocialSecurityPresenter;
import com.pritefen.xiaohuaguanjia.util.CommonUtil;
import com.pritefen.xiaohuaguanjia.util.SPUtil;
import com.pritefen.xiaohuaguanjia.util.UACountUtil;
import com.moxie.client.manager.MoxieCallBack;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.moxie.client.manager.MoxieSDK;
import com.moxie.client.model.MxParam;

import java.util.ArrayList;
import java.util.List;

public class SocialSecurityActivity extends BaseActivity implements SocialSecurityContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.social_security_number)
    TextView socialSecurityNumber;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rv_security)
    RecyclerView rv_security;
    @BindView(R.id.recycler_view_banner)
    RecyclerView recyclerView;
    @BindView(R.id.layout_recommend)
    LinearLayout layoutRecommend;
    @BindView(R.id.img_updata)
    ImageView imUpdate;
    @BindView(R.id.center)
    TextView tvTitle;
    @BindView(R.id.img_right_two)
    ImageView imgRightTwo;
    @BindView(R.id.img_right)
    ImageView imgRight;
    /**
     * One object is reused for every SDK start; onActionSuccess overwrites the same six settings
     * each time.
     */
    private MxParam mxParam = new MxParam();
    /**
     * Set in initView and cleared in onDestroy, for the accounts screen to reach this one.
     */
    public static SocialSecurityActivity instance;
    private static String callbackTag = "魔蝎数据导入 callBack";
    /**
     * Written by showStatus and read by onActionSuccess; it stays empty until a status has
     * arrived.
     */
    private String userId = "";
    /**
     * Toast text for showDetails, chosen by the last button tapped; the manage button sets it
     * empty, which means no toast.
     */
    private String resultMessage = "";
    /**
     * Backs the banner adapter, and click positions are indexed into this list.
     */
    private List<DetailsBannerRes.DataBean> bannerList = new ArrayList<>();
    private DetailsBannerAdapter bannerAdapter;


    @Override
    public BasePresenter createPresenter() {
        return createSocialPresenter();
    }

    @OnClick({R.id.img_updata, R.id.back, R.id.img_right, R.id.img_right_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_updata:
                // The message is stored before loadStatus because the toast is only shown later,
                // in showDetails.
                resultMessage = "更新成功";
                ((SocialSecurityPresenter) presenter).loadStatus();
                UACountUtil.trackEvent(getContext(), "110003", "0007");
                break;
            case R.id.back:
                exitActivity();
                break;
            case R.id.img_right:
                resultMessage = "";
                SocialSecurityAdminActivity.start(getContext());
                UACountUtil.trackEvent(getContext(), "110002", "0007");
                break;
            case R.id.img_right_two:
                resultMessage = "导入成功";
                ((SocialSecurityPresenter) presenter).loadStatus();
                UACountUtil.trackEvent(getContext(), "110001", "0007");
                break;
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which onActionSuccess casts to Activity for the SDK call.
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_security;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SocialSecurityActivity.class));
    }

    /**
     * With hide set to true, initView hides the two right-hand buttons, the recommend block, the
     * banner list and the update button.
     */
    public static void startWithHide(Context context, boolean hide) {
        Intent intent = new Intent(context, SocialSecurityActivity.class);
        intent.putExtra("hide", hide);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The static instance is set here rather than at construction, so it points to the screen
        // whose views are bound.
        presenter.handleIntent(getIntent());
        instance = this;
        // The security list scrolls horizontally, while the banner list below uses the default
        // vertical layout.
        rv_security.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_security.setAdapter(new SecurityAdapter(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        bannerAdapter = new DetailsBannerAdapter(this);
        recyclerView.setAdapter(bannerAdapter);
        bannerAdapter.setItemListener(new BaseRecyclerAdapter.ItemListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The position is looked up in bannerList, which showBanner keeps in step with the
                // adapter's items.
                DetailsBannerRes.DataBean bean = bannerList.get(position);
                // A click on an entry whose method is 1 does nothing. Any other value records the
                // event and opens the entry's H5 URL in a web view, titled with the entry's title.
                if (bean.getMethod() != 1) {
                    UACountUtil.trackEvent(getContext(), "110011", "0007");
                    CommonUtil.startWebView(getContext(), bean.getTitle(), bean.getH5Url());
                }
            }

            @Override
            public void onItemLongClick(View view, Object item, int position) {
            }
        });
        imgRightTwo.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.drawable.guanli);
        imgRightTwo.setImageResource(R.drawable.buy_add);


        // This runs after the buttons are made visible above, so the hide extra takes precedence.
        if (getIntent().getBooleanExtra("hide", false)) {
            imgRightTwo.setVisibility(View.GONE);
            imgRight.setVisibility(View.GONE);
            layoutRecommend.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            imUpdate.setVisibility(View.GONE);
        }
        tvTitle.setText("我的社保");
    }

    public SocialSecurityPresenter createSocialPresenter() {
        return new SocialSecurityPresenter();
    }

    @Override
    public void showStatus(BaseDataStringOutput res) {
        // The status payload becomes the user id for the SDK, and the SDK is started right away.
        userId = res.getData();
        onActionSuccess();
    }

    @Override
    public void showBalance(MXBalanceRes res) {
        // With no data the status is fetched again, which leads back to an SDK start; otherwise
        // the details are loaded.
        if (res.getData().isNoData()) {
            ((SocialSecurityPresenter) presenter).loadStatus();
        } else {
            ((SocialSecurityPresenter) presenter).loadSocialDetails();
        }
    }

    @Override
    public void showDetails(MxDetailsRes res) {
        // An empty message, as after the manage button, means the details are shown without a
        // toast.
        if (!TextUtils.isEmpty(resultMessage)) {
            showToast(resultMessage);
        }
        // The mx id from the details is saved to preferences under mx_id before the fields are
        // filled.
        SPUtil.putValue("mx_id", res.getData().getMxId());
        tvName.setText(res.getData().getRealName());
        tvTime.setText("更新于" + res.getData().getFetchTime());
        socialSecurityNumber.setText(res.getData().getAccount());
        tvLastTime.setText(res.getData().getLastPayDate());
        tvCompany.setText(res.getData().getCompany());
    }

    @Override
    public void showBanner(DetailsBannerRes res) {
        bannerList.clear();
        bannerList.addAll(res.getData());
        bannerAdapter.setItems(bannerList);
    }


    @Override
    public void onActionSuccess() {
        mxParam.setUserId(userId);
        // The API key is read from preferences on every start rather than kept in a field.
        mxParam.setApiKey(SPUtil.getString("api_key"));
        mxParam.setFunction("security");
        mxParam.setBannerBgColor("#000000");
        mxParam.setThemeColor("#4BABFA");
        mxParam.setBannerTxtColor("#ffffff");
        // Any exception thrown while starting the SDK is printed and caught, so the activity stays
        // open.
        try {
            MoxieSDK.getInstance().start((Activity) getContext(), mxParam, new MoxieCallBack() {
                @Override
                public boolean callback(MoxieContext context, MoxieCallBackData moxieCallBack) {
                    if (moxieCallBack != null) {
                        Log.d("BigdataFragment", "MoxieSDK Callback Data : " + moxieCallBack.toString());
                        // Result codes reported by the Moxie SDK
                        switch (moxieCallBack.getCode()) {
                            // Code 1 means collection succeeded. Email and bank tasks only show a
                            // toast, and any other task type loads details by task id. In each of
                            // these cases the SDK screen is closed and true is returned.
                            case 1:
                                Log.d(callbackTag, "任务采集成功，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                String taskType = moxieCallBack.getTaskType();
                                switch (taskType) {
                                    case "email":
                                        Toast.makeText(getContext(), "邮箱导入成功", Toast.LENGTH_SHORT).show();
                                        break;
                                    case "bank":
                                        Toast.makeText(getContext(), "网银导入成功", Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        ((SocialSecurityPresenter) presenter).loadDetailsById(moxieCallBack.getTaskId());
                                        break;
                                }
                                context.finish();
                                return true;
                            // Code 2 means the task is still logging in or collecting; it is only
                            // logged and ends in the return false below.
                            case 2:
                                if (moxieCallBack.isLoginDone()) {
                                    Log.d(callbackTag, "任务已经登录成功，正在采集中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                } else {
                                    Log.d(callbackTag, "任务正在登录中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                }
                                break;
                            case 0:
                                Toast.makeText(getContext(), "更新失败", Toast.LENGTH_SHORT).show();
                                break;
                            // Codes 0, -2 and -4 only show a toast. -3 also finishes this
                            // activity, and -1 exits it.
                            case -2:
                                Toast.makeText(getContext(), "更新失败(平台方服务问题)", Toast.LENGTH_SHORT).show();
                                break;
                            case -3:
                                Toast.makeText(getContext(), "更新失败(魔蝎数据服务异常)", Toast.LENGTH_SHORT).show();
                                SocialSecurityActivity.this.finish();
                                break;
                            case -4:
                                Toast.makeText(getContext(), "更新失败(" + moxieCallBack.getMessage() + ")", Toast.LENGTH_SHORT).show();
                                break;
                            case -1:
                                exitActivity();
                                Log.d(callbackTag, "任务未开始");
                                break;
                        }
                    }
                    // Reached for every code except 1, including codes not listed and a null
                    // callback object.
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK is cleared first. The static reference is reset only if it still points to this
        // activity, so a newer instance set by its own initView is not wiped out.
        MoxieSDK.getInstance().clear();
        if (instance == this) {
            instance = null;
        }
    }


}
