/*
 * Click callback that passes only the clicked View to implementers.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

import android.view.View;

public abstract class MyOnClickListener {
    public abstract void onViewClick(View view);
}
