/*
 * Swaps the view model's share listener for one that records each completion's values and fails on
 * any error. It then triggers all five share actions. Each completion must carry the cheat-sheet
 * page URL and image data.
 */
package com.teldarix.fctravel.moudle.examcard.viewmodel;

import android.support.v7.app.AppCompatActivity;

import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The cheat-sheet is shared to WeChat, Moments, QQ, Qzone and Weibo. */
@RunWith(RobolectricTestRunner.class)
public class ShareCheatsTest {

    @Test
    public void shareToFivePlatforms() {
        ExamTestSupport.login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExamCardViewModel vm = new ExamCardViewModel(RuntimeEnvironment.getApplication());
        List<HashMap<String, Object>> shared = new ArrayList<>();
        // The listener is a public field, set before the clicks so every share reports here;
        // cancellations are ignored.
        vm.platformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> values) {
                shared.add(values);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Throwing turns a share error into a test failure.
                throw new AssertionError(throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        };
        vm.clickShareWechat(host);
        vm.clickShareFriend(host);
        vm.clickShareQQ(host);
        vm.clickShareQzone(host);
        vm.clickshareWeibo(host);
        // Nothing waits here, so each share must call onComplete before its click method returns.
        assertEquals(5, shared.size());
        for (HashMap<String, Object> values : shared) {
            // String.valueOf turns a missing titleUrl into "null", so a missing value fails the
            // check instead of throwing.
            assertTrue(String.valueOf(values.get("titleUrl")).contains("h5/netcar-cheats"));
            assertNotNull(values.get("imageData"));
        }
    }
}
