/*
 * Callback that hands an implementer three TextViews, a Dictionary list, two flags and a position
 * in one bill update.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.models.eventbean.Dictionary;

import java.util.ArrayList;

public abstract class  HomeBillInterface {


    /**
     *
     * @param visible 隐藏值显示view
     */
    public abstract void onBillUpdate(TextView allIncome, TextView allOut, TextView YuE, boolean visible, ArrayList<Dictionary> list, boolean state, int position);

}
