/*
 * Click callback receiving the clicked View, its position and an sn string.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

import android.view.View;

public abstract class MallUpdateItemClickListener {
    public abstract void onItemUpdateClick(View view, int position, String sn);
}
