/*
 * Checks the document upload and failure screens under Robolectric. AuthSession.driver returns the
 * user's JSON, and the tests read that same object after each submit to see what the stub routes
 * stored. Screens whose newInstance builds the intent are first started from a blank host and then
 * rebuilt with that intent; failure screens take a plain intent. Each submit is awaited until the
 * screen finishes.
 */
package com.teldarix.fctravel.moudle.uploaddata;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.authentication.AuthSession;
import com.teldarix.fctravel.moudle.authentication.nameauth.activity.RealNameAuthActivity;
import com.teldarix.fctravel.moudle.examcard.activity.AppointmentEntryActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyCarOrderActivity;
import com.teldarix.fctravel.moudle.uploaddata.activity.AppointmentCardActivity;
import com.teldarix.fctravel.moudle.uploaddata.activity.AppointmentFailActivity;
import com.teldarix.fctravel.moudle.uploaddata.activity.AuthNameFailActivity;
import com.teldarix.fctravel.moudle.uploaddata.activity.DataFileUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadDataTest {

    /** The intent a caller's newInstance starts. */
    private static Intent started(java.util.function.Consumer<Activity> newInstance) {
        // A blank Activity serves as caller. The returned intent carries whatever extras
        // newInstance put, and is null if nothing was started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        newInstance.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Driver certificate: photo, submit, in review; without one the user is sent to the exam sign-up. */
    @Test
    public void driverCertificateGoesToReview() {
        JsonObject user = AuthSession.driver();
        AppointmentCardActivity a = Robolectric.buildActivity(AppointmentCardActivity.class,
                started(AppointmentCardActivity::newInstance)).setup().get();
        // Submitting before a photo is taken opens the exam sign-up entry instead of saving.
        AuthSession.click(a, R.id.sb_submit_datafile_one);
        assertEquals(AppointmentEntryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AuthSession.photo(a, R.id.iv_appointment_photo, "2/c.jpg");
        AuthSession.click(a, R.id.sb_submit_datafile_two);
        // The screen finishes only on a successful save, so this waits for the server answer.
        TestServer.waitFor(a::isFinishing);
        // 1 is the in-review status AuthRoutes.saveDocument writes for archive type 3.
        assertEquals(1, user.getAsJsonObject("driver_archive").get("driver_certificate_status").getAsInt());
    }

    /** Exam sign-up ID card (type 0, known sides and a phone) and the archive's man-and-car photo (type 4). */
    @Test
    public void documentsGoToSignUpAndArchive() {
        JsonObject user = AuthSession.driver();
        // Picture urls must start with the server url plus upload/, or AuthRoutes.fields rejects
        // them.
        String face = AuthSession.server.url() + "upload/1/f.jpg";
        DataFileUploadActivity id = Robolectric.buildActivity(DataFileUploadActivity.class,
                started(h -> DataFileUploadActivity.newInstance(h, 0, face, AuthSession.server.url() + "upload/1/b.jpg"))).setup().get();
        ((EditText) id.findViewById(R.id.et_id_card_phone)).setText("13912345678");
        // Type 0 also requires a mobile that Server.checkMobile accepts, so the phone is filled in
        // before submitting.
        AuthSession.click(id, R.id.sb_submit_datafile_one);
        TestServer.waitFor(id::isFinishing);
        // Types 0 to 3 go to the exam sign-up under netcar_exam, not to driver_archive, and type 0
        // also keeps its face and back urls there.
        JsonObject signup = user.getAsJsonObject("netcar_exam").getAsJsonObject("signup");
        assertEquals(1, signup.get("id_card_status").getAsInt());
        assertEquals(face, signup.get("id_card_face_url").getAsString());

        DataFileUploadActivity photo = Robolectric.buildActivity(DataFileUploadActivity.class,
                started(h -> DataFileUploadActivity.newInstance(h, 4))).setup().get();
        // Type 4 needs only face_url, taken from the second upload block.
        assertTrue(photo.findViewById(R.id.ll_datafile_two).isShown());
        AuthSession.photo(photo, R.id.iv_datafile_two_zm, "1/m.jpg");
        AuthSession.click(photo, R.id.sb_submit_datafile_two);
        TestServer.waitFor(photo::isFinishing);
        // saveDocument keeps type 4 under mancar_photo with status 1 and sets mancar_photo_status
        // on the archive.
        assertEquals(1, user.getAsJsonObject("mancar_photo").get("status").getAsInt());
    }

    /** Push 3 and 7: the reason (key_1) is shown; redo opens real-name, upload again the car orders. */
    @Test
    public void failureScreensShowReasonAndLeadOn() {
        AuthSession.driver();
        // These screens read the reason from the key_1 extra, so a plain Intent is enough to build
        // them.
        AuthNameFailActivity name = Robolectric.buildActivity(AuthNameFailActivity.class,
                new Intent().putExtra("key_1", "照片模糊")).setup().get();
        assertEquals("照片模糊", ((TextView) name.findViewById(R.id.tv_reason)).getText().toString());
        AuthSession.click(name, R.id.sb_auth_name);
        assertEquals(RealNameAuthActivity.class.getName(), shadowOf(name).getNextStartedActivity().getComponent().getClassName());

        AppointmentFailActivity deposit = Robolectric.buildActivity(AppointmentFailActivity.class,
                new Intent().putExtra("key_1", "金额不符")).setup().get();
        assertEquals("金额不符", ((TextView) deposit.findViewById(R.id.tv_reason)).getText().toString());
        AuthSession.click(deposit, R.id.sb_upload_next);
        assertEquals(MyCarOrderActivity.class.getName(), shadowOf(deposit).getNextStartedActivity().getComponent().getClassName());
    }
}
