package com.pritefen.xiaohuaguanjia.myinterface;

import android.view.View;

public abstract class MyItemStringClickListener {
    /**
     * The position here is a String, not an int index.
     */
    public abstract void onStringItemClick(View view, String position);
}
