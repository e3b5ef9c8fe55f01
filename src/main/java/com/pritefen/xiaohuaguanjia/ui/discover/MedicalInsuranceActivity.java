/*
 * A two-tab screen: page 0 holds SecurityDetailFragment titled "我的缴存", and page 1 holds
 * SenpingDetailFragment titled "我的消费". initView builds the fragment and title arrays, the pager
 * adapter and the navigator, then passes them all to ViewUtil.setupTabs to link the ViewPager with
 * the MagicIndicator. Selecting a page records a tracking event with UACountUtil, using a
 * different code for each tab. The back button exits, and start launches the screen without
 * extras.
 */
package com.pritefen.xiaohuaguanjia.ui.discover;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseFragment;
import com.pritefen.xiaohuaguanjia.mvpframe.BasePresenter;
import com.pritefen.xiaohuaguanjia.ui.discover.adapter.ModuleAdapter;
import com.pritefen.xiaohuaguanjia.ui.discover.presenter.MedicalInsurancePresenter;
import com.pritefen.xiaohuaguanjia.util.UACountUtil;
import com.pritefen.xiaohuaguanjia.util.ViewUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MedicalInsuranceActivity extends BaseActivity {
    @BindView(R.id.center)
    TextView tvTitle;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_tab)
    ViewPager vp_tab;
    /**
     * Filled in initView; fragments[i] is shown under titles[i], so the two arrays must keep the
     * same length and order.
     */
    protected ModuleAdapter moduleAdapter;
    protected BaseFragment[] fragments;
    protected String[] titles;
    protected CommonNavigator navigator;

    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public MedicalInsurancePresenter createPresenter() {
        return new MedicalInsurancePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_default_tablayout;
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                exitActivity();
                break;
        }
    }

    @Override
    public void initView() {
        // The order here fixes which fragment sits at positions 0 and 1, and onPageSelected picks
        // its event code by that position.
        fragments = new BaseFragment[]{SecurityDetailFragment.newInstance(), SenpingDetailFragment.newInstance()};
        titles = new String[]{"我的缴存", "我的消费"};
        moduleAdapter = new ModuleAdapter(getSupportFragmentManager(), fragments);
        navigator = new CommonNavigator(this.getContext());
        // The pager, adapter, navigator and indicator all have to exist before this call, which
        // wires them together.
        ViewUtil.setupTabs(vp_tab, moduleAdapter, navigator, magic_indicator, fragments, titles, 0, true);
        tvTitle.setText(R.string.medical_insurance);
        vp_tab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 send an event; with two fragments no other position can
                // occur.
                if (position == 0) {
                    UACountUtil.trackEvent(getContext(), "110001", "0008");
                } else if (position == 1) {
                    UACountUtil.trackEvent(getContext(), "110002", "0008");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Starts the screen with no extras, since initView reads none.
     */
    public static void start(Context context) {
        Intent it = new Intent(context, MedicalInsuranceActivity.class);
        context.startActivity(it);
    }
}
