/*
 * Base FragmentActivity for screens of this app. Subclasses supply a layout id and initViews.
 * onCreate inflates the layout, binds views with ButterKnife, registers with EventBus, then calls
 * initViews. The permission helpers return true when access is already held, or send a system
 * request and return false. The answer comes back through onRequestPermissionsResult, which
 * switches on the request code and shows a toast on grant or a dialog leading to the app settings
 * on denial. EventBus registration and the analytics session calls are paired across the lifecycle
 * callbacks.
 */
package com.pritefen.xiaohuaguanjia.mvcframe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pritefen.xiaohuaguanjia.common.ConstantPermission;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFActivity extends FragmentActivity {

    private static final String TAG = "BaseFActivity";
    /**
     * Set to this activity in onCreate; the settings dialog uses it as its Context.
     */
    public Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up views in the
        // inflated layout.
        setContentView(getLayoutId());
        context = this;
        ButterKnife.bind(this);
        // Must be matched by the unregister in onDestroy; otherwise the bus keeps a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this);

        // Runs last, so subclasses can use bound views and receive events inside initViews.
        initViews();
    }

    //=======================================请求权限================================================================
    /**
     * 请求权限 6.0以下的手机直接默认有权限
     *
     * @return true 表示有权限 可以直接调用权限方法 false 需要业务方法回调 或者申请成功后再去调用
     */
    protected boolean requestPermission(String permissions, int requestCode) {
        // Below API 23 this returns true without checking, since permissions are granted at
        // install time. Otherwise a missing permission triggers the system request, and the caller
        // waits for the callback under the same requestCode.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permissions) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permissions}, requestCode);
            return false;
        }
        return true;
    }

    /**
     * 请求多个权限 6.0以下的手机直接默认有权限
     *
     * @return true 表示有权限 可以直接调用权限方法 false 需要业务方法回调 或者申请成功后再去调用
     */
    protected boolean requestMultiplePermissions(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            // A null array leaves the list empty, so the method returns true and requests nothing.
            for (int i = 0; permissions != null && i < permissions.length; i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permissions[i]);
                }
            }

            int size = permissionList.size();
            if (size != 0) {
                // Only the permissions still missing are requested. For example, asking for three
                // permissions with one already granted sends a request for two, and the callback
                // arrays have length two.
                String[] pers = permissionList.toArray(new String[size]);
                requestPermissions(pers, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * 权限回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty result array means the request was interrupted with no answer, so nothing is
        // shown.
        if (grantResults.length == 0) {
            return;
        }

        switch (requestCode) {
            case 5:
                // Codes 5, 2, 1 and 3 each look only at the first result, because each matches a
                // single-permission request.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showSettingsDialog("电话", "拨打电话权限被禁止，无法使用拨打电话功能。是否开启该权限？(步骤：应用信息->权限->'勾选'电话)");
                } else {
                    showToast("恭喜，用户已经授予所有权限");
                }
                break;
            case 2:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showSettingsDialog("短信", "发送短信权限被禁止，无法使用反馈/建议功能。是否开启该权限？(步骤：应用信息->权限->'勾选'短信)");
                } else {
                    showToast("恭喜，用户已经授予短信权限");
                }
                break;
            case 1:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showSettingsDialog("位置", "位置信息权限被禁止，将导致定位失败。。是否开启该权限？(步骤：应用信息->权限->'勾选'位置)");
                } else {
                    showToast("恭喜，用户已经授予位置权限");
                }
                break;
            case 3:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showSettingsDialog("相机", "摄像头使用权限被禁止，手电筒无法正常使用。是否开启该权限？(步骤：应用信息->权限->'勾选'相机)");
                } else {
                    showToast("恭喜，用户已经授予相机权限");
                }
                break;
            // Code 4 matches each result to the permission that was asked for at its position.
            case 4://注意：handlePermissionResult和requestMultiplePermissions
                handlePermissionResult(permissions, grantResults);
                break;
            default:
                // Unknown codes go to the framework handler, so fragments hosted here can still
                // get their own results.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 申请多项权限时，回调该方法，在此处处理多项权限的回调结果
     *
     * @param permissionsList 申请的权限集合
     * @param paramResults    结果集合
     */
    private void handlePermissionResult(String[] permissionsList, int[] paramResults) {
        // permissionsList and paramResults are paired by index.
        int permissionSize = permissionsList.length;
        int resultSize = paramResults.length;

        if (permissionSize == 0 || resultSize == 0) {
            return;
        }

        //拒绝权限分为两种：
        //1、第一次拒绝，用户点击确定后，则走到这里；
        //2、勾选了【不再提示】按钮，点击确定按钮，不弹出系统请求，会走到这里，返回PERMISSION_DENIED
        Map<String, Integer> permissionResults = new HashMap<>();
        //初始化结果集合
        for (String s : ConstantPermission.ALL_PERMISSIONS) {
            // Every known permission starts as denied. Answers in this callback then overwrite the
            // entries for the permissions actually requested.
            permissionResults.put(s, PackageManager.PERMISSION_DENIED);
        }
        int grantedCount = 0;
        for (int i = 0; i < resultSize; i++) {
            permissionResults.put(permissionsList[i], paramResults[i]);
            if (permissionResults.get(permissionsList[i]) == PackageManager.PERMISSION_GRANTED) {
                grantedCount++;
            }
            Log.d("Debug", "权限：" + permissionsList[i] + "-->" + paramResults[i]);
        }

        // The toast appears only when every requested permission was granted. For example, two
        // granted out of three requested gives grantedCount 2 against permissionSize 3, and
        // nothing is shown.
        if (grantedCount == permissionSize) {
            //全部授予权限
            showToast("恭喜，用户已经授予全部权限");
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //去设置界面授权
    private void showSettingsDialog(String permissionName, String msg) {

        // Cancel just closes the dialog. Settings opens this app's details page in system
        // settings, where the user can turn the permission on by hand.
        new AlertDialog.Builder(context)
                .setTitle("使用警告")
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The "package:" scheme together with this app's package name selects
                            // which app's details page opens.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            // The start is wrapped in a try, so a failure to open the settings
                            // screen shows a toast instead of crashing. The dialog is dismissed
                            // either way.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            showToast("跳转失败");
                        }
                        dialog.dismiss();
                    }
                }).create().show();
    }
    //=======================================权限END================================================================

    @Subscribe
    public void onEvent(String value) {

    }

    /**
     * Ends the EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause so the analytics SDK can record when the activity is in the
        // foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
