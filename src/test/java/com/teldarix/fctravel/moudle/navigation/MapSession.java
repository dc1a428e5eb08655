package com.teldarix.fctravel.moudle.navigation;

import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.personal.PersonalSession;

import backend.Server;

/** The charging tests' session: the seeded driver (who has charging orders) logged in. */
final class MapSession {
    /** Guomao, Beijing: the seeded stations lie 0, 4.2 and 7.4 km away. */
    static final String LAT = "39.9087";
    static final String LNG = "116.4605";

    private MapSession() {
    }

    static Server login() {
        PersonalSession.login(PersonalSession.SEEDED);
        return TestServer.start();
    }
}
