/*
 * Click callback that passes the clicked View and its int position.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

import android.view.View;

public abstract class MyItemClickListener {
    public abstract void onItemClick(View view, int position);
}
