package com.pritefen.xiaohuaguanjia.util.clearedittextutil;

//--------------------------------清除编辑框内容
public interface ClearEditTextInterface {
    //清除EditText内容
    public void clearText();

}
