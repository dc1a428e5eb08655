/*
 * Robolectric tests of what happens around the main screen, run against the local test server that
 * setUp starts. The first test follows an optional update offer through to a finished download.
 * The second switches the installed versionCode to get a forced offer or no offer. The third sends
 * one request per kind of token and checks that expiry codes open login and resend, while a valid
 * token goes out once. Answers arrive off the main thread, so every check polls with
 * TestServer.waitFor. It reuses click from LoginTest and open from MainTabsTest.
 */
package com.teldarix.fctravel.moudle.main;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.service.MapService;
import com.teldarix.fctravel.utils.FcUpdateActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Server;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What runs around the main screen: update check on start, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    @Before
    public void setUp() {
        // Each test needs the server running before any activity is built, because MainActivity
        // sends its update check from create.
        TestServer.start();
    }

    /**
     * With the installed version Robolectric reports by default, the offer has a visible cancel
     * button, so it is optional. Accepting it opens FcUpdateActivity, which downloads until its
     * progress label reports completion.
     */
    @Test
    public void mainStartOffersUpdateThatDownloads() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // getNextStartedService returns the oldest service start not yet read, so this holds only
        // if MapService was the first service started during create.
        assertEquals(MapService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        // The dialog shows only after the update request has answered, so asserting straight after
        // create would find no dialog.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A visible cancel button is what tells this optional offer apart from the forced one in
        // updateForcedOrNone, where it is GONE.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // The positive button is the one that starts the update screen; the intent it sends is
        // read on the next line.
        LoginTest.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FcUpdateActivity.class.getName(), intent.getComponent().getClassName());

        // Granted before setup, so the update screen already holds the storage permission when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built from the intent MainActivity sent, so it receives whatever extras the dialog put
        // there.
        FcUpdateActivity update = Robolectric.buildActivity(FcUpdateActivity.class, intent).setup().get();
        TextView progress = update.findViewById(R.id.tv_update_progress);
        // The label text starts with "下载完成" once the download has finished.
        TestServer.waitFor(() -> progress.getText().toString().startsWith("下载完成"));
    }

    /**
     * An installed version below the server's minimum is offered a forced update (no cancel); a
     * current one is offered none.
     */
    @Test
    public void updateForcedOrNone() {
        Application app = RuntimeEnvironment.getApplication();
        // getInternalMutablePackageInfo returns the same PackageInfo the app reads back, so
        // changing versionCode here changes what the app reports as its own version.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionCode = 0;
        // open builds and starts MainActivity and waits for an AlertDialog, which is the update
        // offer.
        MainTabsTest.open();
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        // A GONE cancel button with a visible confirm button leaves updating as the only way out:
        // the forced case.
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.VISIBLE, forced.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());

        // Version 2 counts as current, so the same check must end without an offer.
        installed.versionCode = 2;
        Robolectric.buildActivity(MainActivity.class).create();
        // The latest dialog straight after create is the check's progress dialog. Once it closes,
        // assertSame shows that no offer dialog replaced it.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> !progress.isShowing());
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    /**
     * Each expired code (1012 unknown token, 1013 none, 1014 replaced by a later login, 1018) opens
     * login in a new task and the request is sent again; any other answer is sent once.
     */
    @Test
    public void expiredTokenOpensLoginAndResends() {
        Server server = TestServer.start();
        JsonObject user = server.addUser(GsonUtils.fromJson("{\"mobile\":\"13955556666\"}", JsonObject.class));
        // Two tokens for one user: issuing the second leaves the first one replaced, which is the
        // 1014 case.
        String replaced = server.issueToken(user);
        String current = server.issueToken(user);
        AtomicInteger sent = new AtomicInteger();
        // The interceptor counts every request the shared FCHttp sends, resends included. For the
        // token "1018" it answers with a code-1018 body instead of calling the server.
        FCHttp.getInstance().addInterceptor(chain -> {
            sent.incrementAndGet();
            if (!"1018".equals(chain.request().header("token"))) {
                return chain.proceed(chain.request());
            }
            // No route of the stand-in answers 1018 (phone not recognised): this answer stands in for it.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "{\"code\":1018,\"msg\":\"手机无法识别\"}")).build();
        });
        // Unknown, empty, replaced and 1018 tokens each expect a resend and login. The current
        // token comes last and expects neither.
        for (String token : new String[]{"expired", "", replaced, "1018", current}) {
            FcUserManager.setToken(token);
            // The count is reset per token, so 2 means the original request plus exactly one
            // resend.
            sent.set(0);
            // A one-element array lets the anonymous callback set a flag the polling lambda can
            // read.
            boolean[] done = new boolean[1];
            FCHttp.post("index.php?r=v1_5/user/user-info").execute(new SimpleCallBack<User>() {
                @Override
                public void onError(ApiException e) {
                    done[0] = true;
                }

                @Override
                public void onSuccess(User user) {
                    done[0] = true;
                }
            });
            // Either callback ends the wait. An expired token may still reach onError, and the
            // test checks only the side effects.
            TestServer.waitFor(() -> done[0]);
            // Read from the application, not an activity, because login is started from the app
            // context in a new task.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (token.equals(current)) {
                assertEquals(1, sent.get());
                assertNull(intent);
                continue;
            }
            // The token is the assertion message, so a failure names the case that broke.
            assertEquals(token, 2, sent.get());
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
            // FLAG_ACTIVITY_NEW_TASK must be set, as required when starting an activity from a
            // non-activity context.
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }
}
