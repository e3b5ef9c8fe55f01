package com.pritefen.xiaohuaguanjia;

import android.widget.EditText;

import com.pritefen.xiaohuaguanjia.ui.user.NewLoginActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.ui.welcome.WelcomActivity;

import stubserver.StubServer;

import static com.pritefen.xiaohuaguanjia.AppDriver.click;

/**
 * Registers a user through the login screen, from the launcher, as a person would.
 */
public class Accounts {

    public static NewLoginActivity openLogin() {
        // The launcher finishes at once and starts login when login_state is not stored. follow
        // then starts that login screen.
        return (NewLoginActivity) AppDriver.follow(AppDriver.launch(WelcomActivity.class));
    }

    /** Types the phone number on the first panel and waits for the next panel. */
    public static void enterPhone(final NewLoginActivity login, String phone) {
        type(login, R.id.et_phone_number_type1, phone);
        click(login.findViewById(R.id.tv_continue_type1));
        // The first panel being hidden marks that the app has moved on from the number.
        AppDriver.waitFor(() -> !login.findViewById(R.id.group_type1).isShown());
    }

    /** Asks for a code on the code panel, types it with the password and submits. */
    public static void sendCodeAndSubmit(final NewLoginActivity login, final String phone, String password) {
        click(login.findViewById(R.id.tv_send_identify_code_type3));
        // The code is read from the stub server, so the server must have issued it first.
        AppDriver.waitFor(() -> StubServer.start().codeFor(phone) != null && login.findViewById(R.id.tv_attention).isShown());
        type(login, R.id.et_identify_code_type3, StubServer.start().codeFor(phone));
        type(login, R.id.et_password_type3, password);
        click(login.findViewById(R.id.tv_continue_type3));
    }

    /** Registers the number and returns the main screen that the app then opens. */
    public static MainGroupActivity register(String phone, String password) {
        final NewLoginActivity login = openLogin();
        enterPhone(login, phone);
        AppDriver.waitFor(() -> login.findViewById(R.id.group_type3).isShown());
        sendCodeAndSubmit(login, phone, password);
        // Login finishes itself on success, and only by then has it asked for the main screen.
        AppDriver.waitFor(login::isFinishing);
        return (MainGroupActivity) AppDriver.follow(login);
    }

    /**
     * setText skips the keyboard but still fires the field's text watchers.
     */
    public static void type(NewLoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }
}
