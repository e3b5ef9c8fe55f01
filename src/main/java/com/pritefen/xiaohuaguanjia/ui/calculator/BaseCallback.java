/*
 * Base result callback: subclasses implement onResult, showMessage toasts the message or a fixed
 * failure text on null, and errorMessage starts empty.
 */
package com.pritefen.xiaohuaguanjia.ui.calculator;

import com.pritefen.xiaohuaguanjia.util.ToastUtilS;

public abstract class BaseCallback {

	private String errorMessage = "";

	public abstract <T> void onResult(T result);

	public void showMessage(String s) {
		if (s == null) {
			ToastUtilS.showShortToast("请求失败");
		} else {
			ToastUtilS.showShortToast(s);
		}

	}

	public void setErrorMessage(String msg) {
		this.errorMessage = msg;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

}
