package com.teldarix.fctravel.moudle.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.main.login.InvitaCodeActivity;
import com.teldarix.fctravel.moudle.main.login.InvitaScanActivity;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.moudle.main.login.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Server;

import static com.teldarix.fctravel.moudle.main.LoginTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up: invite code (typed or scanned from an album image), then register. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {
    private Server server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    private InvitaCodeActivity openInvite() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_go_regis));
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(InvitaCodeActivity.class, intent).setup().get();
    }

    @Test
    public void inviteCodeThenRegister() throws Exception {
        InvitaCodeActivity invite = openInvite();
        View next = invite.findViewById(R.id.btn_invita_code_next);
        EditText code = invite.findViewById(R.id.et_invita_code);
        code.setText("FC999999");
        click(invite.findViewById(R.id.btn_get_invita_code));
        TestServer.waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(next.isEnabled());

        code.setText("FC100001");
        click(invite.findViewById(R.id.btn_get_invita_code));
        TestServer.waitFor(next::isEnabled);
        assertEquals("王师傅", ((TextView) invite.findViewById(R.id.tv_invite_name)).getText().toString());
        assertEquals("北京朝阳门店", ((TextView) invite.findViewById(R.id.sb_store_name)).getText().toString());
        click(next);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        String phone = "13922224444";
        ((EditText) register.findViewById(R.id.edtPhone)).setText(phone);
        click(register.findViewById(R.id.sb_getCode));
        TestServer.waitFor(() -> server.smsCode(phone) != null);
        ((EditText) register.findViewById(R.id.edtCode)).setText(server.smsCode(phone));
        click(register.findViewById(R.id.btnRegister));
        TestServer.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class, StartTest.next(register));
        assertEquals("北京朝阳门店", server.userByMobile(phone).get("shop_name").getAsString());
    }

    @Test
    public void scanInviteCodeFromAlbumImage() throws Exception {
        InvitaCodeActivity invite = openInvite();
        click(invite.findViewById(R.id.tv_scan));
        Intent scanIntent = shadowOf(invite).getNextStartedActivity();
        InvitaScanActivity scan = Robolectric.buildActivity(InvitaScanActivity.class, scanIntent).setup().get();
        click(scan.findViewById(R.id.sb_album));
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File image = new File(scan.getCacheDir(), "invite.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            QRCodeEncoder.syncEncodeQRCode("FC100001", 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());

        shadowOf(invite).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("FC100001", ((EditText) invite.findViewById(R.id.et_invita_code)).getText().toString());
        TestServer.waitFor(invite.findViewById(R.id.btn_invita_code_next)::isEnabled);
    }
}
