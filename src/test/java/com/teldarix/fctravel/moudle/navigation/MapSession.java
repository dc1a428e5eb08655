package com.teldarix.fctravel.moudle.navigation;

import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.utils.FcUserManager;

import backend.Server;

/** The charging tests' session: the seeded driver (who has charging orders) logged in. */
final class MapSession {
    /** Guomao, Beijing: the seeded stations lie 0, 4.2 and 7.4 km away. */
    static final String LAT = "39.9087";
    static final String LNG = "116.4605";

    private MapSession() {
    }

    static Server login() {
        Server server = TestServer.start();
        JsonObject user = server.userByMobile("13800138000");
        FcUserManager.setToken(server.issueToken(user));
        FcUserManager.setUserInfo(GsonUtils.fromJson(Server.publicUser(user).toString(), User.class));
        return server;
    }
}
