/*
 * Tests LoginActivity against the test server, with a fresh server and activity for each test.
 * getCode types a phone number, taps get-code and returns the code the server recorded. The tests
 * cover phone checks and the countdown, a wrong and then a right code login, password login with
 * show and hide, and the help popup. click idles the main looper on both sides of each tap.
 */
package com.teldarix.fctravel.moudle.main;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login: SMS code, login by code and by password, the help popup. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Server server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = TestServer.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets the text directly, without key events.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** A tap; ButterKnife lets the next one through once the main looper has run. */
    static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        // Idling again after the tap runs what the click posted, so a toast or started intent is
        // in place for the caller.
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        click(login.findViewById(id));
    }

    private String getCode(String phone) {
        type(R.id.edtPhone, phone);
        click(R.id.sb_login_getCode);
        // The request is asynchronous, so this waits until the server holds a code for the phone.
        TestServer.waitFor(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    @Test
    public void smsCodeRefusesBadPhoneAndCountsDown() {
        View getCode = login.findViewById(R.id.sb_login_getCode);
        click(getCode);
        // An empty phone gives a toast; a seven-digit number gives a format toast. The button
        // stays enabled because no request was sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.edtPhone, "1380013");
        click(getCode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(getCode.isEnabled());

        assertNotNull(getCode("13911112222"));
        // Once the code is sent, the button is disabled and counts down from 60 s.
        assertFalse(getCode.isEnabled());
        assertEquals("60s后重新获取", ((TextView) getCode).getText().toString());
    }

    @Test
    public void loginByCodeStoresSessionAndOpensMain() {
        String code = getCode("13911113333");
        // Chooses a code that surely differs from the real one: "000000", or "111111" if the real
        // code is "000000".
        type(R.id.login_edtCode, "000000".equals(code) ? "111111" : "000000");
        click(R.id.btnLogin);
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves no session stored.
        assertFalse(FcUserManager.isLogin());

        type(R.id.login_edtCode, code);
        click(R.id.btnLogin);
        // A successful login finishes the activity; waiting for that means the session is stored.
        TestServer.waitFor(login::isFinishing);
        assertTrue(FcUserManager.isLogin());
        assertEquals("13911113333", FcUserManager.getUserInfo().getMobile());
        // Login also stores the html URL map, which points at the test server.
        assertTrue(FcUserManager.getHtmlUrl().get("break-rules").toString().startsWith(server.url()));
        assertEquals(MainActivity.class, StartTest.next(login));
    }

    @Test
    public void loginByPasswordWithShowHide() {
        // Switching to password mode hides the code layout. The password stays masked until the
        // eye icon is tapped.
        click(R.id.tv_switch_login);
        assertEquals(View.GONE, login.findViewById(R.id.ll_code_layout).getVisibility());
        EditText pwd = login.findViewById(R.id.login_dt_password);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(R.id.iv_login_pwd_status);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        // A seeded account whose nickname the server returns on login.
        type(R.id.edtPhone, "13800138000");
        type(R.id.login_dt_password, "123456");
        click(R.id.btnLogin);
        TestServer.waitFor(login::isFinishing);
        assertEquals("王师傅", FcUserManager.getUserInfo().getNick_name());
        assertEquals(MainActivity.class, StartTest.next(login));
    }

    @Test
    public void neverGetCodeShowsHotline() {
        // No popup exists before the tap. Afterwards, the popup's text view shows the
        // R.string.DHHM string.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        click(R.id.tv_never_num);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(login.getString(R.string.DHHM),
                ((TextView) pop.getContentView().findViewById(R.id.tv_login_two)).getText().toString());
    }
}
