package com.teldarix.fcnetwork;

import android.app.Activity;
import android.app.Dialog;

import com.teldarix.fcnetwork.callback.DownloadProgressCallBack;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.subsciber.IProgressDialog;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import java.util.HashMap;
import java.util.Map;

import backend.Server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FCHttpTest {
    private static final String PHONE = "13900001111";

    /** The login answer, parsed by the callback's type argument. */
    static class Session {
        String token;
        Map<String, Object> user;
    }

    private Server server;
    private final Object[] result = new Object[1];

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    private Map<String, String> login(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", PHONE);
        map.put("code", code);
        map.put("login_mode", "1");
        return map;
    }

    private void sendSmsCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", PHONE);
        FCHttp.post("index.php?r=v1_5/login/sms-code").upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result[0] = e;
                    }

                    @Override
                    public void onSuccess(String s) {
                        result[0] = "sent";
                    }
                });
        TestServer.waitFor(() -> result[0] != null);
        assertEquals("sent", result[0]);
        result[0] = null;
    }

    @Test
    public void loginWithTheSentCodeReachesOnSuccessWithTheParsedData() {
        sendSmsCode();
        FCHttp.post("index.php?r=v1_5/login/login").upJson(DataUtil.getDataJson(login(server.smsCode(PHONE))))
                .execute(new SimpleCallBack<Session>() {
                    @Override
                    public void onError(ApiException e) {
                        result[0] = e;
                    }

                    @Override
                    public void onSuccess(Session session) {
                        result[0] = session;
                    }
                });
        TestServer.waitFor(() -> result[0] != null);
        Session session = (Session) result[0];
        assertFalse(session.token.isEmpty());
        assertEquals(PHONE, session.user.get("mobile"));
    }

    @Test
    public void downLoadSavesTheFileAndReportsProgressThenThePath() throws Exception {
        byte[] content = new byte[20000];
        new java.util.Random(1).nextBytes(content);
        server.file("files/bank.json", content);
        final File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
        final long[] last = new long[2];
        FCHttp.downLoad(server.url() + "files/bank.json").savePath(dir.getPath()).saveName("1.json")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        last[0] = bytesRead;
                        last[1] = contentLength;
                    }

                    @Override
                    public void onComplete(String path) {
                        result[0] = path;
                    }

                    @Override
                    public void onError(ApiException e) {
                        result[0] = e;
                    }
                });
        TestServer.waitFor(() -> result[0] != null);
        assertEquals(new File(dir, "1.json").getPath(), result[0]);
        assertArrayEquals(content, Files.readAllBytes(new File(dir, "1.json").toPath()));
        assertArrayEquals(new long[]{20000, 20000}, last);
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessageAndTheDialogCloses() {
        sendSmsCode();
        String wrong = server.smsCode(PHONE).equals("000000") ? "111111" : "000000";
        final Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
        IProgressDialog progressDialog = () -> dialog;
        FCHttp.post("index.php?r=v1_5/login/login").upJson(DataUtil.getDataJson(login(wrong)))
                .execute(new ProgressDialogCallBack<Session>(progressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        result[0] = e;
                    }

                    @Override
                    public void onSuccess(Session session) {
                        result[0] = session;
                    }
                });
        assertTrue(dialog.isShowing());
        TestServer.waitFor(() -> result[0] != null);
        assertEquals("验证码错误", ((ApiException) result[0]).getMessage());
        assertFalse(dialog.isShowing());
        assertNotNull(server.smsCode(PHONE));
    }
}
