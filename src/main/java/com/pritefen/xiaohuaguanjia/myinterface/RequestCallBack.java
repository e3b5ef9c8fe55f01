/*
 * Generic result callback: onSuccess gets a typed result, onError a message.
 */
package com.pritefen.xiaohuaguanjia.myinterface;

public interface RequestCallBack<T> {
        void onSuccess(T result);
        void onError(String errorMessage);

    }
