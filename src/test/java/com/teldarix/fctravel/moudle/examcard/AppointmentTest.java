/*
 * Walks the exam sign-up entry screen, editing the user's server record between steps. With no
 * documents uploaded, submitting only shows a toast. Once the four document statuses are set to 1
 * and the screen resumes, every row reads 已上传, and submitting finishes the screen and sets the
 * signup status to 1. With status 2, a newly opened entry screen shows the exam address, and its
 * call button starts a dial intent.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.examcard.activity.AppointmentEntryActivity;
import com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel;
import com.teldarix.fctravel.moudle.uploaddata.activity.DataFileUploadActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up entry, the four documents, submitting them, the booked exam and the call. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    /**
     * Goes through ExamTestSupport.row, which lays the list out first, because a row's holder only
     * exists after layout.
     */
    private static String rowText(RecyclerView rv, int position) {
        return ((TextView) ExamTestSupport.row(rv, position).findViewById(R.id.tv_info_result)).getText().toString();
    }

    @Test
    public void uploadSubmitAndCall() {
        Server server = ExamTestSupport.login();
        // server.users holds the server's JSON record. Edits to it show up in later answers
        // without any request from the app.
        JsonObject user = server.users.get(FcUserManager.getUserInfo().getId());
        user.addProperty("id_num", "440301199001011234");
        user.addProperty("sign_up_status", 1);
        // The user-info answer is stored as the app's user, carrying the ID number and
        // sign_up_status 1 set above. The Gson round trip turns the answer map into a User.
        FcUserManager.setUserInfo(GsonUtils.fromJson(GsonUtils.toJson(ExamTestSupport.post("v1_5/user/user-info", new HashMap<>())), User.class));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ExamCardViewModel(RuntimeEnvironment.getApplication()).appointmentEntry(host);
        // The entry screen is built from the intent that appointmentEntry started on the host.
        ActivityController<AppointmentEntryActivity> controller = Robolectric.buildActivity(AppointmentEntryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        AppointmentEntryActivity activity = controller.get();
        RecyclerView rows = activity.findViewById(R.id.rc_entry_info);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("去上传", rowText(rows, 0));
        activity.findViewById(R.id.sb_submit_all_info).performClick();
        assertEquals("请先上传所需证件", ShadowToast.getTextOfLatestToast());
        ExamTestSupport.row(rows, 2).performClick();
        assertEquals(DataFileUploadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the upload screen marks each document uploaded on the server
        JsonObject signup = user.getAsJsonObject("netcar_exam").getAsJsonObject("signup");
        for (String k : new String[]{"id_card_status", "license_status", "residence_status", "face_photo_status"}) {
            signup.addProperty(k, 1);
        }
        // The test relies on the resume to reload the rows from the edited server record.
        controller.pause().resume();
        TestServer.waitFor(() -> "已上传".equals(rowText(rows, 3)));
        activity.findViewById(R.id.sb_submit_all_info).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals(1, signup.get("status").getAsInt());

        // the exam is booked: the details show and the contact can be called
        signup.addProperty("status", 2);
        signup.addProperty("exam_address", "深圳市福田区考试中心");
        // A new entry screen, built without an intent, must load the booked exam from the server
        // data.
        AppointmentEntryActivity booked = Robolectric.buildActivity(AppointmentEntryActivity.class).setup().get();
        TextView address = booked.findViewById(R.id.tv_appoint_exam_address);
        TestServer.waitFor(() -> "深圳市福田区考试中心".equals(address.getText().toString()));
        booked.findViewById(R.id.sb_exam_call).performClick();
        assertEquals(Uri.parse("tel:075588886666"), shadowOf(booked).getNextStartedActivity().getData());
    }
}
