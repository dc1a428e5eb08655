/*
 * Robolectric tests of the profile screens. Each test logs in its own phone number through
 * PersonalSession.login, which returns the server's JsonObject for that user. The test then reads
 * that object to see what each screen saved. Gender, nickname, avatar and region each follow their
 * own chain of activities, and results are handed back by hand with receiveResult. right reads the
 * right-hand value of a settings row.
 */
package com.teldarix.fctravel.moudle.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.my.activity.AddressActivity;
import com.teldarix.fctravel.moudle.my.activity.CityActivity;
import com.teldarix.fctravel.moudle.my.activity.DistrictActivity;
import com.teldarix.fctravel.moudle.my.activity.ModifyHeadActivity;
import com.teldarix.fctravel.moudle.my.activity.ModifyNickNameActivity;
import com.teldarix.fctravel.moudle.my.activity.ModifySexActivity;
import com.teldarix.fctravel.moudle.my.activity.MyActivity;
import com.teldarix.fctravel.moudle.personal.PersonalSession;
import com.teldarix.fctravel.utils.FcPhotoHelperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.teldarix.fctravel.moudle.personal.PersonalSession.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile editing, main.md jobs 13 to 17: each change is saved on the stand-in and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Finds the row by id, then its tv_siv_right child, so it works for any row built from the
     * same item layout.
     */
    private static String right(Activity a, int id) {
        return ((TextView) a.findViewById(id).findViewById(R.id.tv_siv_right)).getText().toString();
    }

    /** The profile as the server has it; sex saved, and shown on return. */
    @Test
    public void profileShowsAndSexIsSaved() {
        JsonObject user = PersonalSession.login("13911110013");
        // The nickname is put straight into the server's user object, so seeing it on screen
        // proves that the screen fetched the profile.
        user.addProperty("nick_name", "老王");
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        MyActivity my = controller.get();
        TestServer.waitFor(() -> right(my, R.id.siv_nick).equals("老王"));
        // Before any edit, the user's gender shows as "男".
        assertEquals("男", right(my, R.id.siv_sex));
        assertEquals(user.get("teldarix_no").getAsString(), right(my, R.id.siv_cxh));
        my.findViewById(R.id.siv_sex).performClick();
        Intent intent = shadowOf(my).getNextStartedActivity();
        ModifySexActivity sex = Robolectric.buildActivity(ModifySexActivity.class, intent).setup().get();
        // Tapping the female option saves at once and closes the screen, with no separate save
        // step.
        sex.findViewById(R.id.ll_check_worman).performClick();
        TestServer.waitFor(sex::isFinishing);
        // Female is stored as gender 2.
        assertEquals(2, user.get("gender").getAsInt());
        // The screen reloads the profile on resume, which is how the new sex reaches it.
        controller.pause().resume();
        TestServer.waitFor(() -> right(my, R.id.siv_sex).equals("女"));
    }

    /** An empty nickname is refused, a new one saved. */
    @Test
    public void nicknameIsSaved() {
        JsonObject user = PersonalSession.login("13911110015");
        ModifyNickNameActivity nick = Robolectric.buildActivity(ModifyNickNameActivity.class).setup().get();
        ((EditText) nick.findViewById(R.id.ed_modify_nick_name)).setText(" ");
        // Save is a menu item, not a button, so it is clicked through the shadow's clickMenuItem.
        shadowOf(nick).clickMenuItem(R.id.menu_save);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.ed_modify_nick_name)).setText("小李");
        shadowOf(nick).clickMenuItem(R.id.menu_save);
        TestServer.waitFor(nick::isFinishing);
        assertEquals("小李", user.get("nick_name").getAsString());
    }

    /** A picked photo is uploaded (image-upload/upload) and saved as the avatar. */
    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        JsonObject user = PersonalSession.login("13911110014");
        ModifyHeadActivity head = Robolectric.buildActivity(ModifyHeadActivity.class).setup().get();
        head.findViewById(R.id.iv_head_photo).performClick();
        // The photo tap opens a popup window rather than an activity, and its gallery entry starts
        // the photo helper.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvPickFromGallery).performClick();
        Intent toHelper = shadowOf(head).getNextStartedActivity();
        // Granted before the helper is built, so it can read the picked file without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FcPhotoHelperActivity helper = Robolectric.buildActivity(FcPhotoHelperActivity.class, toHelper).setup().get();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40×40 bitmap written as a JPEG is enough to be picked and uploaded.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The helper's own next started activity is the gallery pick, and its result is the photo
        // file's URI.
        shadowOf(helper).receiveResult(shadowOf(helper).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestServer.waitFor(helper::isFinishing);
        // The helper's result code and intent are forwarded to the avatar screen, which uploads
        // and then saves the avatar.
        shadowOf(head).receiveResult(toHelper, shadowOf(helper).getResultCode(), shadowOf(helper).getResultIntent());
        // Polls until head_img holds the uploaded image URL with the "/upload/2/" path.
        TestServer.waitFor(() -> user.has("head_img") && user.get("head_img").getAsString().contains("/upload/2/"));
    }

    /** Province, city and district are picked and saved; the chain closes. */
    @Test
    public void regionIsSaved() {
        JsonObject user = PersonalSession.login("13911110017");
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Row 1 of the province list, row 1 of the city list and row 0 of the district list, as
        // the header check below confirms.
        list(address.getWindow().getDecorView(), R.id.rv_address).getChildAt(1).performClick();
        Intent toCity = shadowOf(address).getNextStartedActivity();
        CityActivity city = Robolectric.buildActivity(CityActivity.class, toCity).setup().get();
        list(city.getWindow().getDecorView(), R.id.rv_city).getChildAt(1).performClick();
        Intent toDistrict = shadowOf(city).getNextStartedActivity();
        DistrictActivity district = Robolectric.buildActivity(DistrictActivity.class, toDistrict).setup().get();
        // The district screen's header joins the picked province and city with a space.
        assertEquals("广东省 深圳市", ((TextView) district.findViewById(R.id.tv_city)).getText().toString());
        list(district.getWindow().getDecorView(), R.id.rv_city).getChildAt(0).performClick();
        // Picking a district saves the region and closes the district screen.
        TestServer.waitFor(district::isFinishing);
        assertEquals("深圳市", user.get("city_name").getAsString());
        assertEquals("南山区", user.get("area_name").getAsString());
        // Each screen gets only the result code, with null data. The city screen then finishes
        // with its own result, which is forwarded to the address screen.
        shadowOf(city).receiveResult(toDistrict, shadowOf(district).getResultCode(), null);
        shadowOf(address).receiveResult(toCity, shadowOf(city).getResultCode(), null);
        // The address screen finishing shows that the whole chain closes after one pick.
        assertTrue(address.isFinishing());
    }
}
