package com.teldarix.fctravel;

import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.utils.FcUserManager;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.Server;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Shared test helper: the server stand-in, started once (per Robolectric sandbox) on a free port,
 * a stand-in user logged in as the app keeps a login, and a wait for callbacks, which arrive on
 * the main looper.
 */
public final class TestServer {
    private static Server server;

    private TestServer() {
    }

    /**
     * Starts the stand-in if needed and points the base-url setting (system property fc.base_url)
     * and FCHttp at it. Call it in @Before.
     */
    public static synchronized Server start() {
        if (server == null) {
            try {
                server = new Server(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("fc.base_url", server.url());
        FCHttp.getInstance().setBaseUrl(FcConfig.getBaseUrl());
        return server;
    }

    /** Logs the stand-in's user in as the app keeps a login (the token and the user); returns it. */
    public static JsonObject login(JsonObject user) {
        Server server = start();
        // ButterKnife takes one click at a time until the main looper re-enables it; a test that
        // ended in between leaves it off.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        FcUserManager.setToken(server.issueToken(user));
        FcUserManager.setUserInfo(GsonUtils.fromJson(Server.publicUser(user).toString(), User.class));
        return user;
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
