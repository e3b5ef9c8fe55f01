/*
 * Creates and shows the app's dialogs: login, wheel-picker, custom-view single-button, and
 * CustomDialog prompts with one or two buttons. Each button's DialogInterface listener forwards
 * the click's which code to the caller's AlertDialogDoubleInterface or AlertDialogInterface when
 * one is given, then usually dismisses. The shared instance remembers only the last custom-view
 * single-button dialog and its builder in singleBuilder and currentDialog, which is how
 * dismissCurrentDialog finds it later. The remaining instance methods build a new dialog per call
 * and keep nothing. The static helpers show a plain AlertDialog, a titleless wheel dialog, or
 * dismiss any dialog without touching that state.
 */
package com.pritefen.xiaohuaguanjia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.myinterface.LoginSuccessInterface;
import com.pritefen.xiaohuaguanjia.util.CustomDialog;
import com.github.lzyzsd.jsbridge.alertdialog.AlertDialogInterface;

public class AlertDialogUtil {

    /**
     * Created when the class loads, so getInstance hands out this one object for all callers.
     */
    private static AlertDialogUtil instance = new AlertDialogUtil();

    public static AlertDialogUtil getInstance(){
        if (instance == null){
            instance = new AlertDialogUtil();
        }
        return instance;
    }

    /**
     * Overwritten by each call to showViewSingleDialog or showViewSingleDialogAt, so only the most
     * recent of those dialogs can be closed through dismissCurrentDialog.
     */
    private ViewSingleDialog.Builder singleBuilder;
    private CustomDialog currentDialog;

    public void showLoginDialog(Context context, LoginSuccessInterface loginSuccessListener) {
        // The login result reaches the caller through loginSuccessListener; nothing is stored
        // here.
        LoginDialog loginDialog = new LoginDialog(context, R.style.NoBackGroundDialog);
        loginDialog.setLoginSuccessListener(loginSuccessListener);
        loginDialog.show();
    }

    /**
     * Wheel dialog with caller-supplied labels and title, which can also be closed by touching
     * outside it.
     */
    public void showWheelDialog(Context context, View customView, String positiveStr, String negativeStr , String title,
                              final AlertDialogDoubleInterface alertDialogDoubleInterface) {
        WheelDialog.Builder builder = new WheelDialog.Builder(context);
        builder.setContentView(customView);
        builder.setTitle(title);

        builder.setPositiveButton(positiveStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onConfirm(which);
                }
                // Dismisses after the callback returns, so the callback runs while the dialog is
                // still showing.
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(negativeStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onCancel(which);
                }
                dialog.dismiss();
            }
        });

        CustomDialog customDialog = builder.create();
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
    }

    public void showViewSingleDialog(Context context, View customView, String positiveStr, String title, final AlertDialogDoubleInterface alertDialogDoubleInterface) {
        // Replaces the previously tracked builder, so dismissCurrentDialog will clear this
        // dialog's content from now on.
        singleBuilder = new ViewSingleDialog.Builder(context);
        singleBuilder.setContentView(customView);
        singleBuilder.setMessage(title);

        // The positive button does not dismiss, so the dialog stays open until the negative button
        // or dismissCurrentDialog closes it.
        singleBuilder.setPositiveButton(positiveStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onConfirm(which);
                }
            }
        });

        // This overload takes no label, so the negative button keeps whatever text
        // ViewSingleDialog.Builder gives it.
        singleBuilder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onCancel(which);
                }
                dialog.dismiss();
            }
        });
        // Stored so dismissCurrentDialog can close this dialog later.
        currentDialog = singleBuilder.create();
        currentDialog.setCancelable(false);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();
    }

    /**
     * Same flow as showViewSingleDialog, except that the positive button also gets a text color
     * and a background resource.
     */
    public void showViewSingleDialogAt(Context context, View customView, String positiveStr, int positiveStrColor, int positiveStrBgRes, String title, final AlertDialogDoubleInterface alertDialogDoubleInterface) {
        singleBuilder = new ViewSingleDialog.Builder(context);
        singleBuilder.setContentView(customView);
        singleBuilder.setMessage(title);

        // Also leaves the dialog open on confirm, like showViewSingleDialog.
        singleBuilder.setPositiveButton(positiveStr, positiveStrColor, positiveStrBgRes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onConfirm(which);
                }
            }
        });

        singleBuilder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onCancel(which);
                }
                dialog.dismiss();
            }
        });
        currentDialog = singleBuilder.create();
        currentDialog.setCancelable(false);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.show();
    }

    /**
     * Calls singleBuilder.clearContent() before dismissing, which relies on a builder having been created
     * alongside currentDialog. currentDialog is not reset, so calling this again dismisses the
     * same dialog again.
     */
    public void dismissCurrentDialog(){
        if (currentDialog != null){
            singleBuilder.clearContent();
            currentDialog.dismiss();
        }
    }

    /**
     * 显示ok—cancel按钮的弹窗
     *
     * @param context
     * @param title
     * @param message
     * @param alertDialogDoubleInterface
     */
    public void showOkCancelDialog(Context context, String title, String message, final AlertDialogDoubleInterface alertDialogDoubleInterface) {
        // The callbacks receive the which code passed to the listener, so one
        // AlertDialogDoubleInterface can act on that code from either button.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        // Labels come from the ok_btn and cancel_btn string resources.
        builder.setPositiveButton(context.getString(R.string.ok_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onConfirm(which);
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(context.getString(R.string.cancel_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onCancel(which);
                }
                dialog.dismiss();
            }
        });

        CustomDialog customDialog = builder.create();
        // setCancelable(false) is used here without the outside-touch setting used by the wheel
        // and view dialogs.
        customDialog.setCancelable(false);
        customDialog.show();
    }

    /**
     * 自定义字样的弹窗
     *
     * @param context
     * @param title               标题
     * @param message             正文
     * @param sure                确定
     * @param cancel              取消
     * @param doubleDialogListener
     */
    public void showCustomDoubleDialog(Context context, String title, String message, String sure, String cancel, final AlertDialogDoubleInterface doubleDialogListener) {
        // Same as showOkCancelDialog, but the button labels come from the caller.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        builder.setPositiveButton(sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (doubleDialogListener != null) {
                    doubleDialogListener.onConfirm(which);
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (doubleDialogListener != null) {
                    doubleDialogListener.onCancel(which);
                }
                dialog.dismiss();
            }
        });

        CustomDialog customDialog = builder.create();
        customDialog.setCancelable(false);
        customDialog.show();
    }

    public void showCustomSingleDialog(Context context, String title, String message, String btnName, int btnColor, final AlertDialogInterface singleDialogListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        // Sets the color on the builder before the positive button is added.
        builder.setPositiveColor(btnColor);
        builder.setPositiveButton(btnName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (singleDialogListener != null) {
                    singleDialogListener.a(which);
                }
                dialog.dismiss();
            }
        });

        // Only a positive button is configured, so the only close paths in this method are that
        // button and dismiss.
        CustomDialog customDialog = builder.create();
        customDialog.setCancelable(false);
        customDialog.show();
    }

    /**
     * Both buttons share onclickListener, so it has to tell them apart by its which argument. The
     * dialog is returned already showing so the caller can close it later, for example with
     * dismissDialog.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String msg, boolean cancelable, DialogInterface.OnClickListener onclickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable)
                .setMessage(msg).setPositiveButton("确定", onclickListener).setNegativeButton("取消", onclickListener);
        // A null or empty title leaves the dialog without one, showing only the message.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);// 标题
        }
        AlertDialog dialog = builder.create();
        dialog.show();// 显示Dialog
        return dialog;// 返回对话框Dialog
    }

    /**
     * 关闭Dialog
     *
     * @param dialog
     */
    public static void dismissDialog(Dialog dialog) {
        // Does nothing for a null dialog or one that is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Static form of showWheelDialog with fixed confirm and cancel labels and no title. It does
     * not touch singleBuilder or currentDialog.
     */
    public static CustomDialog showWheelConfirmDialog(Context context, View customView, final AlertDialogDoubleInterface alertDialogDoubleInterface) {
        WheelDialog.Builder builder = new WheelDialog.Builder(context);
        builder.setContentView(customView);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onConfirm(which);
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogDoubleInterface != null) {
                    alertDialogDoubleInterface.onCancel(which);
                }
                dialog.dismiss();
            }
        });

        CustomDialog customDialog = builder.create();
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        // Returned so the caller can keep a handle and dismiss the dialog from code.
        return customDialog;
    }

}
