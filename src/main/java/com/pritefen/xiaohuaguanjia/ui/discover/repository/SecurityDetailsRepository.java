/*
 * Hands the detail request to a MedicalDetailsRepository of its own, so this class and that one
 * send the same request with the same stored type.
 */
package com.pritefen.xiaohuaguanjia.ui.discover.repository;

import android.content.Context;

import com.pritefen.xiaohuaguanjia.models.output.SecurityRes;
import com.pritefen.xiaohuaguanjia.myinterface.RequestCallBack;

public class SecurityDetailsRepository {

    private MedicalDetailsRepository repository = new MedicalDetailsRepository();

    public void getSecurityDetail(Context context, RequestCallBack<SecurityRes> callBack) {
        repository.getSecurityDetail(context, callBack);
    }
}
