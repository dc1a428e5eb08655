/*
 * Robolectric tests of where the launcher goes. The splash screen is built with the intent the
 * home screen uses. FcUserManager's first-open flag, user and token decide what it shows. The
 * guide appears while first-open is set, and skip or enter clears the flag and opens login. With
 * the flag cleared, a saved user and token lead to main, and no token leads to login. The next and
 * classOf helpers turn the next started intent into a Class, and other tests in the package reuse
 * them.
 */
package com.teldarix.fctravel.moudle.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.moudle.main.splash.SplashActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: guide on first launch, then main when logged in, else login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // The server runs for every test, although only the splash screen's own requests would
        // reach it.
        TestServer.start();
    }

    /** Starts the launcher as the home screen does. */
    static ActivityController<SplashActivity> launch() {
        // ACTION_MAIN with CATEGORY_LAUNCHER makes the intent match what the launcher sends.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /**
     * next takes the intent off the queue. It returns null when nothing was started or when the
     * intent names no component, so a plain assertEquals against a class works.
     */
    static Class<?> next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name that is not on the test classpath fails the test instead of being
            // returned, and callers need not handle the checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherReachesLogin() {
        // With first-open cleared and no token set in this test, the splash screen skips the guide
        // and goes to login.
        FcUserManager.setFirstOpen(false);
        SplashActivity splash = launch().get();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class, classOf(intent));
        // The splash screen finishes itself, so back from login does not return to it.
        assertTrue(splash.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("登录", ((TextView) login.findViewById(R.id.btnLogin)).getText().toString());
    }

    @Test
    public void firstLaunchGuideSkipAndEnterOpenLogin() {
        SplashActivity splash = launch().get();
        ViewPager guide = splash.findViewById(R.id.vp_guide);
        // The guide has three pages, so the enter button below is on page index 2.
        assertEquals(3, guide.getAdapter().getCount());
        // Skip works from the first page; it clears first-open, opens login and finishes the
        // splash screen.
        splash.findViewById(R.id.tv_guide_skip).performClick();
        assertEquals(LoginActivity.class, next(splash));
        assertFalse(FcUserManager.isFirstOpen());
        assertTrue(splash.isFinishing());

        // The flag is set again so the second launch shows the guide.
        FcUserManager.setFirstOpen(true);
        splash = launch().get();
        guide = splash.findViewById(R.id.vp_guide);
        guide.setCurrentItem(2);
        // After moving to the last page, the pager's last child is taken as that page's view; this
        // depends on the pager's child order.
        TextView enter = guide.getChildAt(guide.getChildCount() - 1).findViewById(R.id.tv_guide_enter);
        enter.performClick();
        assertEquals(LoginActivity.class, next(splash));
        assertFalse(FcUserManager.isFirstOpen());
    }

    @Test
    public void laterLaunchOpensMainWhenLoggedIn() {
        FcUserManager.setFirstOpen(false);
        // An empty User with token "t" is enough: the choice of main depends only on both being
        // present.
        FcUserManager.setUserInfo(new User());
        FcUserManager.setToken("t");
        assertEquals(MainActivity.class, next(launch().get()));
    }
}
