/*
 * Callback that subclasses implement to receive a date change event.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

public abstract class  CalenderViewInterface {

    public abstract void onDateChange(boolean visible, String item,int position);

}
