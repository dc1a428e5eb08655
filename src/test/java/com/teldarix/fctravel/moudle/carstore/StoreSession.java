package com.teldarix.fctravel.moudle.carstore;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.utils.FcUserManager;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import backend.Server;

/**
 * The car store and broker tests' session: a driver of the stand-in logged in (token and user
 * stored as the login screen stores them, H5 links as the login answer carries them), and a host
 * activity for a tab fragment.
 */
public final class StoreSession {
    public static final String MOBILE = "13800138808";

    private StoreSession() {
    }

    /** Logs the driver in, in the given city; returns the stand-in. */
    public static Server login(String city) {
        Server server = TestServer.start();
        JsonObject user = server.userByMobile(MOBILE);
        if (user == null) {
            // a driver of these tests only, made from the seeded one
            user = server.userByMobile("13800138000").deepCopy();
            user.remove("id");
            user.addProperty("mobile", MOBILE);
            server.addUser(user);
        }
        user.addProperty("city_name", city);
        TestServer.login(user);
        Map<String, String> html = new HashMap<>();
        for (String key : new String[]{"buy-car", "incentives", "broker-earnings", "agent-road", "owner-introduce"}) {
            html.put(key, server.url() + "h5/" + key);
        }
        FcUserManager.setHtmlUrl(html);
        return server;
    }

    /** A started activity showing the fragment. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
