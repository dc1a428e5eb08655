/*
 * Drives the identity screen through phone verification against the test server: a logged-in
 * driver with a known mobile asks for a code, submits a wrong one, then submits the code the
 * server recorded for that number.
 */
package com.teldarix.fctravel.moudle.authentication;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.authentication.identity.activity.IdentityAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class IdentityAuthTest {

    /** SMS code to the account's phone, user/authentic-mobile: a wrong code is refused, the right one shows success. */
    @Test
    public void phoneIsVerifiedBySmsCode() {
        JsonObject user = AuthSession.driver();
        user.addProperty("mobile", "13911112222");
        // Logging in again after adding the mobile makes the login the app keeps carry the number
        // the screen sends the code to.
        AuthSession.login(user);
        IdentityAuthActivity a = Robolectric.buildActivity(IdentityAuthActivity.class).setup().get();
        a.findViewById(R.id.tv_auth_code).performClick();
        // The code is read back only once the server holds one for this number, so the later
        // setText gets a real code and not null.
        TestServer.waitFor(() -> AuthSession.server.smsCode("13911112222") != null);
        ((EditText) a.findViewById(R.id.et_auth_code)).setText("x");
        a.findViewById(R.id.bt_auth_submit).performClick();
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the success panel must still be hidden.
        assertFalse(a.findViewById(R.id.ll_success).isShown());

        ((EditText) a.findViewById(R.id.et_auth_code)).setText(AuthSession.server.smsCode("13911112222"));
        a.findViewById(R.id.bt_auth_submit).performClick();
        TestServer.waitFor(() -> a.findViewById(R.id.ll_success).isShown());
        // Success replaces the form, so the identity panel is no longer shown.
        assertFalse(a.findViewById(R.id.ll_identity_auth).isShown());
    }
}
