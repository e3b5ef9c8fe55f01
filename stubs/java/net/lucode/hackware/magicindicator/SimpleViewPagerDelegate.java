package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Part of the MagicIndicator stand-in (the library is not served): a(indicator, pager).a() makes
 * the indicator follow the pager's page.
 */
public class SimpleViewPagerDelegate {

    private final MagicIndicator indicator;
    private final ViewPager pager;

    private SimpleViewPagerDelegate(MagicIndicator indicator, ViewPager pager) {
        this.indicator = indicator;
        this.pager = pager;
    }

    public static SimpleViewPagerDelegate a(MagicIndicator indicator, ViewPager pager) {
        return new SimpleViewPagerDelegate(indicator, pager);
    }

    public void a() {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
