package com.teldarix.fctravel.moudle.examcard;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.utils.FcUserManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

import backend.Server;

import static org.junit.Assert.assertEquals;

/**
 * Logs a phone in against the server stand-in the way the login screen does (SMS code, then
 * login/login) and keeps the token and user as the app keeps them.
 */
public final class ExamTestSupport {
    private ExamTestSupport() {
    }

    /** A new phone each time, so every test has a user with no exam state yet. */
    public static Server login() {
        Server server = login(String.format("139%08d", (int) (Math.random() * 1e8)));
        Map<String, String> html = new HashMap<>();
        for (String key : new String[]{"test-instruct", "application-notes", "netcar-cheats"}) {
            html.put(key, server.url() + "h5/" + key);
        }
        FcUserManager.setHtmlUrl(html);
        return server;
    }

    /** Logs the phone in: SMS code, then login/login; the token and user kept as the app keeps them. */
    public static Server login(String mobile) {
        Server server = TestServer.start();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        post("v1_5/login/sms-code", map);
        map.put("code", server.smsCode(mobile));
        map.put("login_mode", "1");
        Map<?, ?> data = (Map<?, ?>) post("v1_5/login/login", map);
        FcUserManager.setToken((String) data.get("token"));
        FcUserManager.setUserInfo(GsonUtils.fromJson(GsonUtils.toJson(data.get("user")), User.class));
        return server;
    }

    /** The activity that the given one started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row at the position, after laying the list out. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The data of a call, failing on an error answer. */
    public static Object post(String r, Map<String, ?> params) {
        Object[] result = new Object[1];
        FCHttp.post("index.php?r=" + r).upJson(DataUtil.getDataJson(params)).execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                result[0] = new AssertionError(r + ": " + e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                result[0] = o == null ? "" : o;
            }
        });
        TestServer.waitFor(() -> result[0] != null);
        if (result[0] instanceof AssertionError) {
            throw (AssertionError) result[0];
        }
        return result[0];
    }
}
