/*
 * Shows a phone-number login dialog: the user types an 11-character number, requests a code, types
 * the code and taps the login button. initViews looks up the views and wires the cancel, get-code
 * and agreement clicks. The login click is wired separately by setLoginSuccessListener, so that
 * method needs initViews to have run first. A 60-second CountDownTimer, shared through a field,
 * disables the get-code button and shows the remaining seconds, then re-enables it when it
 * finishes. The login click checks the agreement box, then checks for a non-empty code, before
 * handing phone and code to submitLogin.
 */
package com.pritefen.xiaohuaguanjia.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.myinterface.LoginSuccessInterface;
import com.pritefen.xiaohuaguanjia.ui.web.WebViewActivity;
import com.pritefen.xiaohuaguanjia.util.BaseDialog;
import com.pritefen.xiaohuaguanjia.util.ToastUtilS;

import java.util.HashMap;
import java.util.Map;

public class LoginDialog extends BaseDialog {
    /**
     * Application object cast from the context, read for the agreement page address.
     */
    private DyApplication app;
    private TextView loginButton, cancelButton, getCodeButton, userAgreementText;
    private EditText phoneEdit, codeEdit; //手机号码、验证码
    private CheckBox agreeCheckBox; //同意协议
    private String phone;

    public LoginDialog(Context context) {
        super(context);
        // Each constructor casts getApplicationContext to DyApplication, so the application class
        // must be DyApplication or the cast fails.
        app = (DyApplication) context.getApplicationContext();
    }

    public LoginDialog(Context context, int themResId) {
        super(context, themResId);
        app = (DyApplication) context.getApplicationContext();
    }

    public LoginDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        app = (DyApplication) context.getApplicationContext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_dialog;
    }

    @Override
    protected void initViews() {
        loginButton = findViewById(R.id.positiveButton);
        cancelButton = findViewById(R.id.negativeButton);
        getCodeButton = findViewById(R.id.tv_get_message);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_get_message);
        userAgreementText = findViewById(R.id.tv_user_xieyi);
        agreeCheckBox = findViewById(R.id.cb_user_xieyi);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is stored in the phone field, and trimming first means surrounding
                // spaces don't count toward the length.
                phone = phoneEdit.getText().toString().trim();
                // Only the length is checked: exactly 11 characters passes, while 10 or 12 shows
                // the format toast and starts no timer.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    countDownTimer.start();
                    sendVerifyCode();
                    // Stays disabled until the timer's onFinish re-enables it, which blocks
                    // repeated requests during the countdown.
                    getCodeButton.setEnabled(false);
                } else {
                    ToastUtilS.showToast(context, "请输入正确的手机号格式");
                }
            }
        });
        userAgreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the agreement page in WebViewActivity, passing the title and the address
                // from the application object as extras.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url",app.getAddress());
                context.startActivity(intent);
            }
        });
    }

    private void sendVerifyCode() {
    }

    public void setLoginSuccessListener(final LoginSuccessInterface loginSuccessListener) {

        // Replaces any login click set earlier; loginButton is only assigned in initViews, so this
        // must be called after it.
        this.loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String getMessageString = codeEdit.getText().toString().trim();
                String phoneString = phoneEdit.getText().toString().trim();
                // The agreement is checked before the code, so an unchecked box is reported even
                // when the code is also empty.
                if (!agreeCheckBox.isChecked()) {
                    ToastUtilS.showToast(context, "请同意用户协议！");
                } else {
                    if (!TextUtils.isEmpty(getMessageString)) {
                        submitLogin(loginSuccessListener, getMessageString, phoneString);
                    } else {
                        ToastUtilS.showToast(context, "请输入验证码！");
                    }
                }
            }
        });
    }

    private void submitLogin(LoginSuccessInterface loginSuccessListener, String getMessageString, String phoneString) {

        // Collects the trimmed phone and code under the keys mobile and code.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", phoneString);
        params.put("code", getMessageString);
    }

    @Override
    protected void initData() {
        applyGravity(Gravity.CENTER);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Counts down 60000 ms with a 1000 ms tick; it is created with the instance and restarted by
     * each accepted get-code click.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left by integer division, e.g. 45300 ms gives 45.
            getCodeButton.setText(millisUntilFinished / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            // Restores the button so the user can request another code.
            getCodeButton.setEnabled(true);
            getCodeButton.setText("获取验证码");
        }
    };


}
