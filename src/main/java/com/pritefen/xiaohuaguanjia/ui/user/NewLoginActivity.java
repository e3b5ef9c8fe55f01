/*
 * Runs a phone-number login screen made of three panels that are swapped by visibility: phone
 * entry, password login, and a verification-code panel that serves both registration and password
 * reset. A valid phone number is stored and sent to the presenter's checkOldUser, and its answer
 * in onOldUserChecked picks the password panel or the code panel. isResetMode decides whether the
 * code panel sends a bind code and resets the password, or sends a normal code and registers.
 * Successful login or registration writes the user fields through SPUtil, calls
 * CommonUtil.afterLogin, opens MainGroupActivity and finishes. Going back to the phone panel
 * clears the entered data and cancels the countdown.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.common.DyApplication;
import com.pritefen.xiaohuaguanjia.models.eventbean.Login;
import com.pritefen.xiaohuaguanjia.mvpframe.BaseActivity;
import com.pritefen.xiaohuaguanjia.ui.user.contract.NewLoginContract;
import com.pritefen.xiaohuaguanjia.ui.user.presenter.NewLoginPresenter;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.util.CommonUtil;
import com.pritefen.xiaohuaguanjia.util.SPUtil;
import com.pritefen.xiaohuaguanjia.util.UACountUtil;
import com.pritefen.xiaohuaguanjia.views.Toolbar;

/**
 * 登录注册
 */

public class NewLoginActivity extends BaseActivity<NewLoginPresenter> implements NewLoginContract.View {
    @BindView(R.id.im_icon)
    ImageView imIcon;
    @BindView(R.id.et_phone_number_type1)
    EditText etPhoneNumberType1;
    @BindView(R.id.tv_continue_type1)
    TextView tvContinueType1;
    @BindView(R.id.group_type1)
    ConstraintLayout groupType1;
    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.et_password_type2)
    EditText etPasswordType2;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.group_type2)
    ConstraintLayout groupType2;
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.et_identify_code_type3)
    EditText etIdentifyCodeType3;
    @BindView(R.id.tv_send_identify_code_type3)
    TextView tvSendIdentifyCodeType3;
    @BindView(R.id.layout_type3)
    LinearLayout layoutType3;
    @BindView(R.id.et_password_type3)
    EditText etPasswordType3;
    @BindView(R.id.tv_continue_type3)
    TextView tvContinueType3;
    @BindView(R.id.group_type3)
    ConstraintLayout groupType3;

    /**
     * Set only when a valid phone number is submitted, and null before that. Login, both code
     * sends, register, reset and the masked notice all read this copy rather than the phone field.
     */
    private String phoneNumber;
    /**
     * A single timer instance is reused. It is started after each successful code send and
     * cancelled on every panel reset and in onDestroy.
     */
    private Type3SendCodeTimer codeTimer = new Type3SendCodeTimer();
    /**
     * True only after "forget password" is tapped. It is cleared by showPhonePanel,
     * onPasswordReset and the toolbar2 back path, so the code panel otherwise means registration.
     */
    private boolean isResetMode;
    /**
     * Read by exitActivity to decide between leaving the screen and returning to the phone step.
     */
    private boolean isPhonePanelShown = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes the existing task, so this screen becomes the
        // only activity and back leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_new_login;
    }

    @Override
    public void initView() {
        // 显示图标
        Glide.with(NewLoginActivity.this).load(R.mipmap.icon).into(imIcon);
        // 显示输入电话界面
        showPhonePanel();

        // 输入电话号码
        etPhoneNumberType1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit, so one event is sent per keystroke.
                UACountUtil.trackEvent(getContext(), "060001", "0008");
            }
        });

        // 提交电话号码
        tvContinueType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 电话号码为空
                if (TextUtils.isEmpty(etPhoneNumberType1.getText())) {
                    showToast("请输入手机号");
                    return;
                }

                // 电话号码格式错误
                if (!CommonUtil.isMobileNumber(etPhoneNumberType1.getText().toString())) {
                    showToast("手机号格式不正确");
                    return;
                }

                UACountUtil.trackEvent(getContext(), "060002", "0008");
                // Saved before the presenter call because every later step and callback reads
                // phoneNumber, not the phone field.
                phoneNumber = etPhoneNumberType1.getText().toString();
                // The result arrives asynchronously in onOldUserChecked.
                presenter.checkOldUser(etPhoneNumberType1.getText().toString());
            }
        });

        // 重新输入电话号码
        toolbar1.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhonePanel();
                etPasswordType2.setText("");
                UACountUtil.trackEvent(getContext(), "060003", "0010");
            }
        });

        // 输入密码
        etPasswordType2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                UACountUtil.trackEvent(getContext(), "060001", "0010");
            }
        });

        // 提交密码
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 密码为空
                if (TextUtils.isEmpty(etPasswordType2.getText())) {
                    showToast("密码不能为空");
                    return;
                }

                // 密码格式错误
                if (etPasswordType2.getText().length() < 6) {
                    showToast("密码格式不正确");
                    return;
                }

                // A successful login comes back through showLoginResult.
                presenter.login(phoneNumber, etPasswordType2.getText().toString());
                UACountUtil.trackEvent(getContext(), "060002", "0010");
            }
        });

        // 返回到上一步
        toolbar2.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In reset mode the code panel was opened from the password panel, so back returns
                // there. showPasswordPanel leaves the flag alone, which is why it is cleared here
                // afterwards.
                if (isResetMode) {
                    showPasswordPanel();
                    isResetMode = false;
                } else {
                    showPhonePanel();
                }

                // 重置数据
                codeTimer.cancel();
                tvSendIdentifyCodeType3.setEnabled(true);
                tvSendIdentifyCodeType3.setText("获取验证码");
                tvAttention.setVisibility(View.GONE);
                etIdentifyCodeType3.setText("");
                etPasswordType3.setText("");
                UACountUtil.trackEvent(getContext(), "060005", "0009");
            }
        });

        // 输入验证码
        etIdentifyCodeType3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                UACountUtil.trackEvent(getContext(), "060001", "0009");
            }
        });

        // 找回密码
        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isResetMode = true;
                showCodePanel("找回密码");
                UACountUtil.trackEvent(getContext(), "060004", "0010");
            }
        });

        // 发送验证码
        tvSendIdentifyCodeType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset mode uses the bind-code request, which is answered by
                // onBindVerifyCodeSent. Registration uses sendVerifyCode, answered by
                // onVerifyCodeSent. Both start the same countdown.
                if (isResetMode) {
                    presenter.sendBindVerifyCode(phoneNumber);
                } else {
                    presenter.sendVerifyCode(phoneNumber);
                }
                
                UACountUtil.trackEvent(getContext(), "060002", "0009");
            }
        });

        // 输入密码
        etPasswordType3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                UACountUtil.trackEvent(getContext(), "060003", "0009");
            }
        });

        // 提交
        tvContinueType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 验证码为空
                if (TextUtils.isEmpty(etIdentifyCodeType3.getText())) {
                    showToast("验证码不能为空");
                    return;
                }

                // 密码为空
                if (TextUtils.isEmpty(etPasswordType3.getText())) {
                    showToast("密码不能为空");
                    return;
                }

                // 密码格式错误
                if (etPasswordType3.getText().length() < 6) {
                    showToast("密码格式不正确");
                    return;
                }

                // The results come back through onPasswordReset for a reset or onRegisterSuccess
                // for a registration.
                if (isResetMode) {
                    presenter.resetPassword(phoneNumber, etIdentifyCodeType3.getText().toString(), etPasswordType3.getText().toString());
                } else {
                    presenter.register(phoneNumber, etIdentifyCodeType3.getText().toString(), etPasswordType3.getText().toString());
                }

                UACountUtil.trackEvent(getContext(), "060004", "0009");
            }
        });
    }

    @Override
    public void onOldUserChecked(boolean exists) {
        // isResetMode is already false here, so the code panel titled "注册" leads to registration.
        if (!exists) {
            // 注册用户，显示第三步
            showCodePanel("注册");
        } else {
            showPasswordPanel();
        }
    }

    @Override
    public void onVerifyCodeSent() {
        // 发送成功
        String contactInfo = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length());
        tvAttention.setVisibility(View.VISIBLE);
        tvAttention.setText("验证码已发送至" + contactInfo + "手机号，注意查收");
        // The button stays disabled until the timer's onFinish re-enables it. "(60)" is shown
        // before the first tick replaces it.
        tvSendIdentifyCodeType3.setEnabled(false);
        tvSendIdentifyCodeType3.setText("(60)s倒计时");
        codeTimer.start();
    }

    @Override
    public void showLoginResult(Login login) {
        // 保存登录信息
        SPUtil.putValue("user_id", login.getId());
        // The portrait is stored and the network flag is set only for a non-empty avatar.
        // Otherwise any previously stored portrait value is left as it was.
        if(!TextUtils.isEmpty(login.getAvatar())){
            DyApplication.portraitFromNetwork = true;
            SPUtil.putValue("portrait",login.getAvatar());
        }
        SPUtil.putValue("mobile",login.getPhone());
        SPUtil.putValue("password",login.getPassword());
        SPUtil.putValue("nick_name",login.getNickName());
        SPUtil.putValue("login_state",true);

        // The preferences are written before afterLogin and before MainGroupActivity starts.
        CommonUtil.afterLogin(this);
        startActivity(new Intent(this,MainGroupActivity.class));
        finish();
    }

    @Override
    public void onBindVerifyCodeSent() {
        // 发送成功
        String contactInfo = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length());
        tvAttention.setVisibility(View.VISIBLE);
        tvAttention.setText("验证码已发送至" + contactInfo + "手机号，注意查收");
        tvSendIdentifyCodeType3.setEnabled(false);
        tvSendIdentifyCodeType3.setText("(60)s倒计时");
        codeTimer.start();
    }

    @Override
    public void onRegisterSuccess(String userId, String phone, String password) {
        // Registration stores fewer fields than login: no portrait and no nick name.
        SPUtil.putValue("user_id",userId);
        SPUtil.putValue("mobile",phone);
        SPUtil.putValue("password",password);
        SPUtil.putValue("login_state",true);

        CommonUtil.afterLogin(this);
        startActivity(new Intent(this, MainGroupActivity.class));
        finish();
    }

    @Override
    public void onPasswordReset() {
        // 重置数据
        codeTimer.cancel();
        tvSendIdentifyCodeType3.setEnabled(true);
        tvSendIdentifyCodeType3.setText("获取验证码");
        tvAttention.setVisibility(View.GONE);
        etIdentifyCodeType3.setText("");
        etPasswordType3.setText("");

        // 显示第一步
        isResetMode = false;
        showPhonePanel();
    }

    /**
     * 显示验证码界面
     */
    private void showCodePanel(String title) {
        // Does not touch isResetMode, so callers must set it first. The forget-password handler
        // sets it to true before calling.
        isPhonePanelShown = false;
        groupType1.setVisibility(View.GONE);
        groupType2.setVisibility(View.GONE);
        groupType3.setVisibility(View.VISIBLE);
        toolbar2.setTitleText(title);
    }

    /**
     * 显示输入密码界面
     */
    private void showPasswordPanel() {
        isPhonePanelShown = false;
        groupType3.setVisibility(View.GONE);
        groupType1.setVisibility(View.GONE);
        groupType2.setVisibility(View.VISIBLE);
    }

    /**
     * 显示手机号码界面
     */
    private void showPhonePanel() {
        // This is the full reset point for the screen. It clears reset mode, both password fields,
        // the code field, the countdown and the notice.
        isPhonePanelShown = true;
        isResetMode = false;
        groupType3.setVisibility(View.GONE);
        groupType2.setVisibility(View.GONE);
        groupType1.setVisibility(View.VISIBLE);
        //重置数据
        etPasswordType2.setText("");
        codeTimer.cancel();
        tvSendIdentifyCodeType3.setEnabled(true);
        tvSendIdentifyCodeType3.setText("获取验证码");
        tvAttention.setVisibility(View.GONE);
        etIdentifyCodeType3.setText("");
        etPasswordType3.setText("");
    }

    @Override
    public NewLoginPresenter newPresenter() {
        return new NewLoginPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to views after the activity is gone.
        codeTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the shared DyApplication.shareApi after normal handling.
        DyApplication.shareApi.onActivityResult(requestCode, resultCode, data);
    }

    // 在输入电话界面时直接退出，否则回到第一步
    @Override
    public void exitActivity() {
        // Unlike toolbar2, hardware back from the password or code panel always returns to the
        // phone step, even in reset mode.
        if (isPhonePanelShown) {
            super.exitActivity();
        } else {
            // 显示第一步
            showPhonePanel();
        }
    }

    /**
     * Counts 60 seconds in 1-second steps on the send-code button. onTick divides with integer
     * division, so 59400 ms remaining shows "(59)s倒计时".
     */
    private class Type3SendCodeTimer extends CountDownTimer {
        public Type3SendCodeTimer() {
            super(60 * 1000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendIdentifyCodeType3.setText("(" + millisUntilFinished / 1000 + ")s倒计时");
        }

        @Override
        public void onFinish() {
            // Lets the user request a new code and hides the "sent to" notice once the minute is
            // up.
            tvSendIdentifyCodeType3.setEnabled(true);
            tvSendIdentifyCodeType3.setText("获取验证码");
            tvAttention.setVisibility(View.GONE);
        }
    }
}
