/*
 * Click callback passing the View, goodSn, orderSign, orderName and a goodData string list.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

import android.view.View;

import java.util.List;

public abstract class MyEvaluationSubItemClickListener {
    public abstract void onSubItemClick(View view, String goodSn, String orderSign, List<String> goodData, String orderName);


}
