/*
 * Callback with two abstract hooks, one passing four TextViews and one passing three, each with a
 * state flag and position.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

import android.widget.TextView;

public abstract class HomeInterface {

    //金额总览;
    public abstract void onHomeTotalsUpdate(TextView allIncome, TextView allOut, TextView YuE, TextView allJZ, boolean state, int position);
    //其他数值总览;
    public abstract void onHomeStatsUpdate(TextView item1, TextView item2, TextView item3,boolean state, int position);
}
