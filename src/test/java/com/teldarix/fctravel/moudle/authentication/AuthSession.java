package com.teldarix.fctravel.moudle.authentication;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/** The auth area's tests: the stand-in with a logged-in user, and photos as FcPhotoHelper hands them back. */
public final class AuthSession {
    public static Server server;

    /** A new user like the seeded real-named driver candidate (21), logged in. */
    public static JsonObject driver() {
        server = TestServer.start();
        JsonObject user = Server.seed("auth").getAsJsonArray("users").get(0).getAsJsonObject();
        user.remove("id");
        user.remove("mobile");
        return login(server.addUser(user));
    }

    /** A tap; the main looper runs first, so ButterKnife's one-tap-at-a-time gate is open again. */
    public static void click(Activity activity, int viewId) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(viewId).performClick();
    }

    /** Logs the user in as the app keeps a login: the token and the user. */
    public static JsonObject login(JsonObject user) {
        server = TestServer.start();
        return TestServer.login(user);
    }

    /**
     * Taps the view, picks the album in FcPhotoHelper's popup and hands back what the upload gives
     * its caller for a picture stored at upload/name.
     */
    public static void photo(Activity activity, int viewId, String name) {
        click(activity, viewId);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tvPickFromGallery).performClick();
        FcFileResult result = GsonUtils.fromJson("{\"url\":\"" + server.url() + "upload/" + name + "\"}", FcFileResult.class);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra(FcPhotoHelper.EXTRA_RESULT, result));
    }

}
