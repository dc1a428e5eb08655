/*
 * Checks the two licence flows from photos to review: both sides are handed back through
 * AuthSession.photo, the first page is submitted, the second page's items are filled with known
 * values, and its submit is awaited until the activity finishes. The assertions read status and
 * field values from the JsonObject that AuthSession.driver returned, which the test expects to
 * carry what the server wrote, so no separate fetch is made.
 */
package com.teldarix.fctravel.moudle.authentication;

import android.app.Activity;

import com.example.view_and_util.view.AuthSetItem;
import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.authentication.driving.activity.DrivingAuthActivity;
import com.teldarix.fctravel.moudle.authentication.travel.activity.TravelAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LicenceAuthTest {

    /**
     * Gives each listed item the text "v" plus its own id, so an assertion can tell which field
     * reached which server key; for example the car type item's value is expected back under
     * car_type.
     */
    private static void fill(Activity a, int... ids) {
        for (int id : ids) {
            ((AuthSetItem) a.findViewById(id)).setRightText("v" + id);
        }
    }

    /** Driving licence: both pages, the nine fields, driver/save-license: the licence goes to review. */
    @Test
    public void drivingLicenceGoesToReview() {
        JsonObject user = AuthSession.driver();
        TravelAuthActivity a = Robolectric.buildActivity(TravelAuthActivity.class).setup().get();
        AuthSession.photo(a, R.id.iv_datafile_zm, "4/a.jpg");
        AuthSession.photo(a, R.id.iv_datafile_bm, "4/b.jpg");
        AuthSession.click(a, R.id.sb_submit_datafile);
        fill(a, R.id.siv_jsz_name, R.id.siv_jsz_sex, R.id.siv_jsz_address, R.id.siv_jsz_num, R.id.siv_jsz_onetime,
                R.id.siv_jsz_car, R.id.siv_jsz_ksrq, R.id.siv_jsz_jsrq, R.id.siv_jsz_number);
        AuthSession.click(a, R.id.sb_jsz_submit);
        // Finishing the activity is the sign the save was accepted; the licence is read only after
        // that.
        TestServer.waitFor(a::isFinishing);
        JsonObject licence = user.getAsJsonObject("license");
        assertEquals(1, licence.get("status").getAsInt());
        assertEquals("v" + R.id.siv_jsz_car, licence.get("car_type").getAsString());
        assertEquals(1, user.getAsJsonObject("driver_archive").get("license_status").getAsInt());
    }

    /** Vehicle licence: refused until the real-name check has passed, then in review. */
    @Test
    public void vehicleLicenceNeedsRealName() {
        JsonObject user = AuthSession.driver();
        // The id number is removed so the server sees no real-name check, and kept so it can be
        // put back later.
        String idNum = user.remove("id_num").getAsString();
        DrivingAuthActivity a = Robolectric.buildActivity(DrivingAuthActivity.class).setup().get();
        AuthSession.photo(a, R.id.iv_datafile_zm, "5/a.jpg");
        AuthSession.photo(a, R.id.iv_datafile_bm, "5/b.jpg");
        AuthSession.click(a, R.id.sb_submit_datafile);
        fill(a, R.id.siv_xsz_owner, R.id.siv_xsz_plate, R.id.siv_xsz_type, R.id.siv_xsz_vin, R.id.siv_xsz_register);
        AuthSession.click(a, R.id.sb_xsz_submit);
        TestServer.waitFor(() -> "请先实名认证".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen must stay open and no vehicle record may exist on the user.
        assertFalse(a.isFinishing() || user.has("vehicle"));

        user.addProperty("id_num", idNum);
        // The same filled page is submitted again; the only change since the refusal is the
        // restored id number.
        AuthSession.click(a, R.id.sb_xsz_submit);
        TestServer.waitFor(a::isFinishing);
        assertEquals("v" + R.id.siv_xsz_plate, user.getAsJsonObject("vehicle").get("plate_num").getAsString());
        assertEquals(1, user.getAsJsonObject("driver_archive").get("vehicle_status").getAsInt());
    }
}
