/*
 * Covers the login screen against the stub server. One view group takes the phone number. Another
 * takes a password for a known number, and a third takes a verification code and a password for a
 * new one; a forgotten-password path leads back to the start. Most steps go through Accounts
 * helpers, using the login activity that openLogin stores in a field, so view(), type() and
 * enterPhone() work only after openLogin. Tests that need an existing account register it, close
 * every activity and clear login_state so the login screen appears again. A successful login is
 * judged by the login activity finishing and MainGroupActivity being the activity it started.
 */
package com.pritefen.xiaohuaguanjia.ui.user;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.pritefen.xiaohuaguanjia.Accounts;
import com.pritefen.xiaohuaguanjia.AppDriver;
import com.pritefen.xiaohuaguanjia.R;
import com.pritefen.xiaohuaguanjia.ui.welcome.MainGroupActivity;
import com.pritefen.xiaohuaguanjia.util.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.pritefen.xiaohuaguanjia.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set by openLogin and read by every helper below that touches the screen.
     */
    private NewLoginActivity login;

    @After
    public void close() {
        AppDriver.closeAll();
    }

    @Test
    public void registerNewNumberAndTrackTheTyping() {
        Context app = RuntimeEnvironment.getApplication();
        // Denies the phone-state permission, so registration and event tracking have to complete
        // without it.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        MainGroupActivity main = register("13900000001", "secret1");

        assertTrue(SPUtil.getBoolean("login_state"));
        assertEquals("13900000001", SPUtil.getString("mobile"));
        // The stored user id is expected to be all digits.
        assertTrue(SPUtil.getString("user_id").matches("\\d+"));
        // The stub server records each tracked event as JSON; waits until the registration event
        // arrives with the loopback address as its ip.
        AppDriver.waitFor(() -> trackedWithIp("\"current_event\":\"060001\""));
        assertTrue(main != null);
    }

    @Test
    public void loginWithPassword() {
        register("13900000002", "secret2");
        // Read before logging out so the later login can be shown to return the same account.
        String userId = SPUtil.getString("user_id");
        AppDriver.closeAll();
        // With login_state false the app treats the user as logged out, so openLogin reaches the
        // login screen.
        SPUtil.putValue("login_state", false);

        openLogin();
        enterPhone("13900000002");
        type(R.id.et_password_type2, "secret2");
        click(view(R.id.tv_login));

        assertTrue(landsOnMain());
        assertEquals(userId, SPUtil.getString("user_id"));
        // The nickname defaults to 用户 followed by the user id.
        assertEquals("用户" + userId, SPUtil.getString("nick_name"));
    }

    @Test
    public void resetForgottenPassword() {
        register("13900000003", "oldpass");
        AppDriver.closeAll();
        SPUtil.putValue("login_state", false);

        openLogin();
        enterPhone("13900000003");
        click(view(R.id.tv_forget_password));
        sendCodeAndSubmit("13900000003", "newpass");
        // After the reset the screen returns to the phone-number group.
        AppDriver.waitFor(() -> view(R.id.group_type1).isShown());

        enterPhone("13900000003");
        type(R.id.et_password_type2, "oldpass");
        click(view(R.id.tv_login));
        // The old password is now rejected by the server, shown as a toast.
        AppDriver.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.et_password_type2, "newpass");
        click(view(R.id.tv_login));
        assertTrue(landsOnMain());
    }

    @Test
    public void backFromForgottenPasswordRegistersANewNumber() {
        register("13900000006", "secret6");
        AppDriver.closeAll();
        SPUtil.putValue("login_state", false);

        openLogin();
        enterPhone("13900000006");
        click(view(R.id.tv_forget_password));
        // Back from the forgotten-password step returns to phone entry. A number with no account
        // then leads to the code-and-password group.
        login.onBackPressed();
        enterPhone("13900000007");
        AppDriver.waitFor(() -> view(R.id.group_type3).isShown());
        sendCodeAndSubmit("13900000007", "secret7");
        assertTrue(landsOnMain());
    }

    @Test
    public void refusalsAndTheScreensOwnChecks() {
        openLogin();
        click(view(R.id.tv_continue_type1));
        // Both refusals come from the screen itself: an empty number, then a five-digit one.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone_number_type1, "12345");
        click(view(R.id.tv_continue_type1));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        enterPhone("13900000004");
        AppDriver.waitFor(() -> view(R.id.group_type3).isShown());
        click(view(R.id.tv_send_identify_code_type3));
        // Waits until the server has issued a code for this number, so the wrong code is judged
        // against a real one.
        AppDriver.waitFor(() -> StubServer.start().codeFor("13900000004") != null);
        type(R.id.et_identify_code_type3, "wrong");
        type(R.id.et_password_type3, "secret4");
        click(view(R.id.tv_continue_type3));
        AppDriver.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // follow gives null because the refused registration started no activity.
        assertNull(AppDriver.follow(login));

        register("13900000005", "secret5");
        AppDriver.closeAll();
        SPUtil.putValue("login_state", false);
        openLogin();
        enterPhone("13900000005");
        // This password is refused by the screen's own format check, shown immediately without
        // waiting.
        type(R.id.et_password_type2, "short");
        click(view(R.id.tv_login));
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
        // A well-formed but wrong password reaches the server and is refused there, so the toast
        // must be awaited.
        type(R.id.et_password_type2, "secret6");
        click(view(R.id.tv_login));
        AppDriver.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppDriver.follow(login));
    }

    private MainGroupActivity register(String phone, String password) {
        return Accounts.register(phone, password);
    }

    private void openLogin() {
        login = Accounts.openLogin();
    }

    private void enterPhone(String phone) {
        Accounts.enterPhone(login, phone);
    }

    private void sendCodeAndSubmit(String phone, String password) {
        Accounts.sendCodeAndSubmit(login, phone, password);
    }

    private boolean landsOnMain() {
        // The login activity finishes on success; follow then returns the activity it started.
        AppDriver.waitFor(() -> login.isFinishing());
        Activity next = AppDriver.follow(login);
        return next instanceof MainGroupActivity;
    }

    private static boolean trackedWithIp(String event) {
        // Scans every event the stub server has recorded; both the event text and the loopback ip
        // must appear in the same JSON.
        for (String json : StubServer.start().trackedEvents()) {
            if (json.contains(event) && json.contains("\"ip\":\"127.0.0.1\"")) {
                return true;
            }
        }
        return false;
    }

    private View view(int id) {
        return login.findViewById(id);
    }

    private void type(int id, String text) {
        Accounts.type(login, id, text);
    }
}
