/*
 * Covers the real-name screen twice. The first test runs the whole album path for real: the
 * popup's gallery entry, FcPhotoHelperActivity starting the system picker, a picture handed in,
 * uploaded and its url returned, then that url downloaded and saved to external storage. Only
 * after that is the helper's result delivered to the auth screen. The second test fills the
 * two-page ID card form and has one number refused and the next accepted.
 */
package com.teldarix.fctravel.moudle.authentication;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.example.view_and_util.view.AuthSetItem;
import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.authentication.nameauth.activity.RealNameAuthActivity;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;
import com.teldarix.fctravel.utils.FcPhotoHelperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {

    /** Album path: the popup's gallery choice, a picture handed in, uploaded, its url handed back; save image downloads it. */
    @Test
    public void albumPictureIsUploadedAndHandedBack() throws Exception {
        // The seeded user at index 1 is logged in as is; the uploaded url is later expected under
        // upload/3/.
        AuthSession.login(TestServer.start().users.get(1));
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        AuthSession.click(auth, R.id.iv_datafile_zm);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvPickFromGallery).performClick();
        // The auth screen starts the helper for a result; the intent is kept so the same result
        // can be delivered back at the end.
        ShadowActivity.IntentForResult helperCall = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(FcPhotoHelper.CHOOSE_PICTURE, helperCall.requestCode);

        // Storage permission is granted before the helper is built, so the test follows the path
        // where the permission is already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FcPhotoHelperActivity helper = Robolectric.buildActivity(FcPhotoHelperActivity.class, helperCall.intent).setup().get();
        Intent pick = shadowOf(helper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 40 by 30 JPEG at quality 90 is written to the cache, so the upload carries actual
        // bytes.
        File picture = new File(app.getCacheDir(), "id_front.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A file Uri answers the ACTION_PICK request the way a gallery would.
        shadowOf(helper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestServer.waitFor(helper::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(helper).getResultCode());
        Intent result = shadowOf(helper).getResultIntent();
        String url = ((FcFileResult) result.getSerializableExtra(FcPhotoHelper.EXTRA_RESULT)).getUrl();
        // The url itself is the failure message, so a wrong prefix shows what came back.
        assertTrue(url, url.startsWith(AuthSession.server.url() + "upload/3/"));
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue(served.length > 0);
        FcPhotoHelper.newInstance().setSaveImage(true, url).start(auth);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_saveImage).performClick();
        // The saved file is named by the url's last path segment: a url ending in /x.jpg is
        // expected at fctravle/x.jpg.
        File saved = new File(Environment.getExternalStorageDirectory(), "fctravle/" + url.substring(url.lastIndexOf('/') + 1));
        TestServer.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved bytes must equal what the server served for that url.
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
        // Only the front side is handed to the auth screen, so submitting the first page is
        // refused with the upload prompt toast at once, without waiting.
        shadowOf(auth).receiveResult(helperCall.intent, Activity.RESULT_OK, result);
        AuthSession.click(auth, R.id.sb_submit_datafile);
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
    }

    /** Both sides, the fields confirmed, user/save-info: the ID card goes to review; a wrong number is refused. */
    @Test
    public void idCardGoesToReview() {
        JsonObject user = AuthSession.driver();
        // Both keys are removed so that at the end only what the save writes can be seen: a new
        // idcard and still no id_num.
        user.remove("id_num");
        user.remove("idcard");
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        AuthSession.photo(auth, R.id.iv_datafile_zm, "3/a.jpg");
        AuthSession.photo(auth, R.id.iv_datafile_bm, "3/b.jpg");
        AuthSession.click(auth, R.id.sb_submit_datafile);
        // With both sides handed back, submitting the first page shows the second page of fields.
        assertTrue(auth.findViewById(R.id.rl_sfz_two).isShown());

        ((AuthSetItem) auth.findViewById(R.id.siv_sfz_name)).setRightText("张三");
        // The sex row opens a list dialog; item 0 is the value later expected under sex.
        AuthSession.click(auth, R.id.rl_sex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((AuthSetItem) auth.findViewById(R.id.siv_sfz_id_card)).setRightText("110101199003071234");
        ((EditText) auth.findViewById(R.id.edright_one)).setText("2015.01.01");
        ((EditText) auth.findViewById(R.id.edright_two)).setText("2035.01.01");
        AuthSession.click(auth, R.id.sb_sfz_submit);
        // This number differs from the accepted one only in its last digit, and it must be refused
        // with the screen left open.
        TestServer.waitFor(() -> "身份证号码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.isFinishing());

        ((AuthSetItem) auth.findViewById(R.id.siv_sfz_id_card)).setRightText("110101199003071233");
        AuthSession.click(auth, R.id.sb_sfz_submit);
        // The activity finishing is the sign the save went through.
        TestServer.waitFor(auth::isFinishing);
        JsonObject idcard = user.getAsJsonObject("idcard");
        assertEquals(1, idcard.get("status").getAsInt());
        assertEquals("男", idcard.get("sex").getAsString());
        // The back url is the server url plus the name AuthSession.photo was given.
        assertEquals(AuthSession.server.url() + "upload/3/b.jpg", idcard.get("back_url").getAsString());
        // Review stores the card under idcard but leaves id_num unset.
        assertFalse(user.has("id_num"));
    }
}
