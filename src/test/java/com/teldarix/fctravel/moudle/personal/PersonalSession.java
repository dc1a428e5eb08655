package com.teldarix.fctravel.moudle.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.utils.FcUserManager;

import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import backend.Server;

/** The personal tests' login: the stand-in's user of a phone (a copy of the seeded one for a new phone), logged in as login leaves it; and their lists, once shown. */
public final class PersonalSession {
    public static final String SEEDED = "13800138000";

    private PersonalSession() {
    }

    public static JsonObject login(String mobile) {
        Server server = TestServer.start();
        JsonObject u = server.userByMobile(mobile);
        if (u == null) {
            u = server.userByMobile(SEEDED).deepCopy();
            u.remove("id");
            u.addProperty("mobile", mobile);
            u.addProperty("status", 0);
            server.addUser(u);
            u.addProperty("teldarix_no", "FC" + (100000 + u.get("id").getAsInt()));
        }
        Map<String, String> html = new HashMap<>();
        for (String page : new String[]{"lease-purchase", "owner-introduce", "search-driver"}) {
            html.put(page, server.url() + "h5/" + page + ".html?a=1");
        }
        FcUserManager.setHtmlUrl(html);
        return TestServer.login(u);
    }

    /** The RecyclerView with the id under root, once it shows rows. */
    public static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return rv.getChildCount() > 0;
        });
        return rv;
    }
}
