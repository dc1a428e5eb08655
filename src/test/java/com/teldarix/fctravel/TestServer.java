package com.teldarix.fctravel;

import com.teldarix.fcnetwork.FCHttp;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.Server;

/**
 * Shared test helper: the server stand-in, started once (per Robolectric sandbox) on a free port,
 * and a wait for callbacks, which arrive on the main looper.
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
