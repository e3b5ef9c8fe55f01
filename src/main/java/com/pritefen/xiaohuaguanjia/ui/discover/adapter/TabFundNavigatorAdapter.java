/*
 * Builds a compact tab strip for a MagicIndicator CommonNavigator over a ViewPager, following the
 * same flow as TabCommonNavigatorAdapter. getCount sizes the strip, getTitleView makes one
 * clickable title per index, and getIndicator makes one short line. The defaults differ only in a
 * 25 dp line and 13 sp title text. Line width, mode and offset are copied into the indicator when
 * it is built, so calling a setter later has no effect on an indicator that already exists. A
 * colour id of 0 falls back to the shared default colours.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.pritefen.xiaohuaguanjia.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabFundNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Only the length of this array is read, as the tab count. titles must be at least as long, or
     * building a title will throw for the extra indices.
     */
    private Fragment[] fragments;
    private String[] titles;
    private ViewPager viewPager;
    // 指示器的宽度
    private int lineWidth = 25;
    // 显示模式
    private int mode = LinePagerIndicator.MODE_EXACTLY;
    // 初始偏移
    private int xOffset = 0;
    //选中颜色
    private int selectedColorRes = 0;
    //指示器颜色
    private int indicatorColorRes = 0;

    public TabFundNavigatorAdapter(ViewPager viewPager, Fragment[] fragments, String[] titles) {
        this.viewPager = viewPager;
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * A colour id of 0 keeps the default colour, because Android never assigns 0 as a resource id.
     */
    public TabFundNavigatorAdapter(ViewPager viewPager, Fragment[] fragments, String[] titles, int selectedColorRes, int indicatorColorRes) {
        this.viewPager = viewPager;
        this.fragments = fragments;
        this.titles = titles;
        this.selectedColorRes = selectedColorRes;
        this.indicatorColorRes = indicatorColorRes;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);

        simplePagerTitleView.setText(titles[index]);
        // The unselected colour is the same in both branches. Only the selected colour depends on
        // the custom id.
        if (selectedColorRes != 0) {
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.tab_text_color_unselected));
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(selectedColorRes));
        } else {
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.tab_text_color_unselected));
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.tab_text_color_selected));
        }
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each title captures its own index, so a tap pages the ViewPager to the fragment
                // at that same position.
                viewPager.setCurrentItem(index);
            }
        });
        simplePagerTitleView.setTextSize(13f);

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(mode);

        indicator.setLineHeight(UIUtil.dip2px(context, 2d));
        // The width is in dp and converted for the current density. At density 3.0, the default 25
        // becomes 75 px.
        indicator.setLineWidth(UIUtil.dip2px(context, getLineWidth()));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // xOffset is also in dp. The default of 0 leaves the line unshifted.
        indicator.setXOffset(UIUtil.dip2px(context, xOffset));
        if (indicatorColorRes != 0) {
            indicator.setColors(context.getResources().getColor(indicatorColorRes));
        } else {
            indicator.setColors(context.getResources().getColor(R.color.tab_indicator_color));
        }
        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // Every title gets the same weight, so the titles share the width evenly whenever the
        // navigator divides space by weight.
        return 1.0f;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }
}
