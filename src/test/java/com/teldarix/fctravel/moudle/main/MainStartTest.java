package com.teldarix.fctravel.moudle.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What runs around the main screen: update check on start, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void mainStartOffersUpdateThatDownloads() {
        FcUserManager.setUserInfo(new User());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MapService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        LoginTest.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FcUpdateActivity.class.getName(), intent.getComponent().getClassName());

        FcUpdateActivity update = Robolectric.buildActivity(FcUpdateActivity.class, intent).setup().get();
        TextView progress = update.findViewById(R.id.tv_update_progress);
        TestServer.waitFor(() -> progress.getText().toString().startsWith("下载完成"));
    }

    @Test
    public void expiredTokenOpensLoginAndResends() {
        FcUserManager.setToken("expired");
        AtomicInteger sent = new AtomicInteger();
        FCHttp.getInstance().addInterceptor(chain -> {
            sent.incrementAndGet();
            return chain.proceed(chain.request());
        });
        String[] error = new String[1];
        FCHttp.post("index.php?r=v1_5/user/user-info").execute(new SimpleCallBack<User>() {
            @Override
            public void onError(ApiException e) {
                error[0] = e.getMessage();
            }

            @Override
            public void onSuccess(User user) {
            }
        });
        TestServer.waitFor(() -> error[0] != null);
        assertEquals(2, sent.get());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
