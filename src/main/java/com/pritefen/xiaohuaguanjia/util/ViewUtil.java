/*
 * Helpers for views: window coordinates, null-tolerant width and height, margin and size changes
 * on RelativeLayout parameters, bitmap capture, dp conversion, and tab setup. setupTabs and
 * setupFundTabs wire a ViewPager, its adapter, a CommonNavigator and a MagicIndicator in one fixed
 * order: pager adapter, navigator options, navigator adapter, indicator navigator, then the
 * delegate call. Their shorter overloads pass LinePagerIndicator.MODE_EXACTLY as the mode and 0 as
 * the xOffset.
 */
package com.pritefen.xiaohuaguanjia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.pritefen.xiaohuaguanjia.ui.discover.adapter.ModuleAdapter;
import com.pritefen.xiaohuaguanjia.ui.discover.adapter.TabCommonNavigatorAdapter;
import com.pritefen.xiaohuaguanjia.ui.discover.adapter.TabFundNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.SimpleViewPagerDelegate;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ViewUtil {
    /**
     * 获取 view 的坐标
     */
    public static int[] getViewLocation(View view){
        int[] location = new int[2];
        // Fills location with x at index 0 and y at index 1, in pixels relative to the window.
        view.getLocationInWindow(location);
        return location;
    }


    /**
     * 获取View的高度
     *
     * @param view
     * @return
     */
    public static int getViewHeight(View view) {
        // A null view yields 0, the same value a view reports before layout, so callers cannot
        // tell the two cases apart.
        if (null == view)
            return 0;
        return view.getHeight();
    }

    /**
     * 获取View的宽度
     *
     * @param view
     * @return
     */
    public static int getViewWidth(View view) {
        if (null == view)
            return 0;
        return view.getWidth();
    }


    /**
     * 动态设置layout限制
     *
     * @param view        要设置的view
     * @param leftMargin  左边距
     * @param rightMargin 右边距
     * @param top         上边距
     * @param bottom      下边距
     */
    public static void setMargins(View view, int leftMargin, int rightMargin, int top, int bottom) {
        // The cast needs the view's layout params to be RelativeLayout.LayoutParams; any other
        // type throws ClassCastException. The arguments arrive as left, right, top, bottom and are
        // passed on in setMargins's left, top, right, bottom order.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(leftMargin, top, rightMargin, bottom);
        view.setLayoutParams(params);
    }

    /**
     * 动态设置layout限制
     *
     * @param view 要设置的view
     * @param h    高度
     * @param w    宽度
     */
    public static void setSize(View view, int h, int w) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Values are pixels, and the MATCH_PARENT and WRAP_CONTENT constants work too;
        // setLayoutParams re-applies the params so a new layout pass picks up the change.
        params.height = h;
        params.width = w;
        view.setLayoutParams(params);
    }

    /**
     * 动态设置layout限制
     *
     * @param view
     * @param h    高度
     */
    public static void setHeight(View view, int h) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.height = h;
        view.setLayoutParams(params);
    }

    /**
     * 生成 bitmap
     * 截帧
     */
    public static Bitmap captureView(View view){
        // The bitmap takes the view's current size, so the view must already be laid out; a width
        // or height of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    public static int dp2px(Context context, float dpValue) {
        // Uses the same rounding as SizeUtils.dp2px: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     *
     * @param viewPager
     * @param moduleAdapter
     * @param commonNavigator
     * @param magicIndicator
     * @param fragments
     * @param tabTitles
     * @param lineWidth 如果不为0即通过setlinewidth给下划线设置宽度
     */
    public static void setupTabs(ViewPager viewPager, ModuleAdapter moduleAdapter, CommonNavigator commonNavigator, MagicIndicator magicIndicator, Fragment[] fragments, String[] tabTitles,int lineWidth,boolean isAdjustMode,int mode,int xOffset) {
        viewPager.setAdapter(moduleAdapter);
        // Keeps every other page alive off screen: with 4 fragments the limit is 3, so swiping
        // never destroys a page's view.
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        commonNavigator.setAdjustMode(isAdjustMode);//填充
        commonNavigator.setSkimOver(true);//切换时线性的滑动效果
        TabCommonNavigatorAdapter tabCommonNavigatorAdapter = new TabCommonNavigatorAdapter(viewPager,fragments,tabTitles);
        // A lineWidth of 0 leaves the adapter's own underline width unchanged.
        if(lineWidth!=0){
            tabCommonNavigatorAdapter.setLineWidth(lineWidth);
        }
        tabCommonNavigatorAdapter.setMode(mode);
        tabCommonNavigatorAdapter.setXOffset(xOffset);
        commonNavigator.setAdapter(tabCommonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        SimpleViewPagerDelegate.a(magicIndicator, viewPager).a();
    }

    public static void setupTabs(ViewPager viewPager, ModuleAdapter moduleAdapter, CommonNavigator commonNavigator, MagicIndicator magicIndicator, Fragment[] fragments, String[] tabTitles,int lineWidth,boolean isAdjustMode) {
        setupTabs(viewPager, moduleAdapter, commonNavigator, magicIndicator, fragments, tabTitles, lineWidth, isAdjustMode,LinePagerIndicator.MODE_EXACTLY,0);
    }

    public static void setupFundTabs(ViewPager viewPager, ModuleAdapter moduleAdapter,int selectedColorRes,int indicatorColorRes, CommonNavigator commonNavigator, MagicIndicator magicIndicator, Fragment[] fragments, String[] tabTitles,int lineWidth,boolean isAdjustMode,int mode,int xOffset) {
        viewPager.setAdapter(moduleAdapter);
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        commonNavigator.setAdjustMode(isAdjustMode);//填充
        commonNavigator.setSkimOver(true);//切换时线性的滑动效果
        // Unlike setupTabs, this passes the two color resources to TabFundNavigatorAdapter; every
        // other step matches setupTabs in the same order.
        TabFundNavigatorAdapter tabFundNavigatorAdapter = new TabFundNavigatorAdapter(viewPager,fragments,tabTitles, selectedColorRes, indicatorColorRes);
        if(lineWidth!=0){
            tabFundNavigatorAdapter.setLineWidth(lineWidth);
        }
        tabFundNavigatorAdapter.setMode(mode);
        tabFundNavigatorAdapter.setXOffset(xOffset);
        commonNavigator.setAdapter(tabFundNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        SimpleViewPagerDelegate.a(magicIndicator, viewPager).a();
    }

    public static void setupFundTabs(ViewPager viewPager, ModuleAdapter moduleAdapter,int selectedColorRes,int indicatorColorRes, CommonNavigator commonNavigator, MagicIndicator magicIndicator, Fragment[] fragments, String[] tabTitles,int lineWidth,boolean isAdjustMode) {
        setupFundTabs(viewPager, moduleAdapter, selectedColorRes, indicatorColorRes, commonNavigator, magicIndicator, fragments, tabTitles, lineWidth, isAdjustMode,LinePagerIndicator.MODE_EXACTLY,0);
    }
}
