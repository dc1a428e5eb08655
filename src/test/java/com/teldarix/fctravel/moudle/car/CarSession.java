package com.teldarix.fctravel.moudle.car;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.personal.PersonalSession;
import com.teldarix.fctravel.utils.FcUserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The car tests' session: the car seed's own driver (13800138020, in 北京市) logged in (token and
 * user stored as the login screen stores them, H5 links as the login answer carries them), and view
 * helpers.
 */
final class CarSession {
    static final String MOBILE = "13800138020";

    private CarSession() {
    }

    static Server login() {
        Server server = TestServer.start();
        server.userByMobile(MOBILE).addProperty("city_name", "北京市");
        PersonalSession.login(MOBILE);
        Map<String, String> html = new HashMap<>();
        JsonObject pages = Server.seed("login").getAsJsonObject("html_url");
        for (String key : pages.keySet()) {
            html.put(key, server.url() + pages.get(key).getAsString());
        }
        FcUserManager.setHtmlUrl(html);
        return server;
    }

    /** The activity the intent starts, created and resumed. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list once it shows n rows, laid out so that rows can be clicked. */
    static RecyclerView rows(Activity activity, int id, int n) {
        TestServer.waitFor(() -> {
            RecyclerView rv = activity.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                    && rv.getChildCount() > 0;
        });
        return activity.findViewById(id);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
