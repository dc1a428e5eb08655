/*
 * Robolectric tests of the driver archive screen. The test edits document statuses in the server's
 * user object, and pausing and resuming the activity makes it reload them. The first test shows
 * that submitting is refused until every document is in, and then succeeds. The second shows a
 * rejected archive's review panel and the way back to the document list. row, from OrderSession,
 * returns the view of an item in a RecyclerView.
 */
package com.teldarix.fctravel.moudle.my;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.authentication.AuthSession;
import com.teldarix.fctravel.moudle.my.activity.TeldaRixArchivesActivity;
import com.teldarix.fctravel.moudle.uploaddata.activity.AppointmentCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.teldarix.fctravel.moudle.personal.OrderSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test logs in through AuthSession and changes the returned user object before the screen
 * reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeldaRixArchivesTest {

    /** driver/driver-info shows each document; a rejected one opens its upload; submit waits for all, then driver/save-all. */
    @Test
    public void archiveIsSubmittedWhenAllDocumentsAreIn() {
        // User 21 of the server's seeded users is one whose archive is incomplete, with at least
        // one rejected document.
        JsonObject user = AuthSession.login(TestServer.start().users.get(21));
        ActivityController<TeldaRixArchivesActivity> c = Robolectric.buildActivity(TeldaRixArchivesActivity.class).setup();
        TeldaRixArchivesActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.rc_fc_entry_info);
        // The submit tap comes before the list has loaded; the later null check on save-all shows
        // that it did not submit.
        a.findViewById(R.id.sb_become_fc_driver).performClick(); // before driver-info has answered
        // The archive list has five document rows.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 5);
        row(rv, 1).performClick();
        // Row 1 starts nothing, while row 3 opens its upload screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        row(rv, 3).performClick();
        assertEquals(AppointmentCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.sb_become_fc_driver).performClick();
        // While documents are missing, submit only shows "请先上传所需证件" and sends no save-all.
        assertEquals("请先上传所需证件", ShadowToast.getTextOfLatestToast());
        assertNull(AuthSession.server.lastCall("v1_5/driver/save-all"));

        JsonObject archive = user.getAsJsonObject("driver_archive");
        // Marking the last two documents as uploaded on the server leaves nothing missing.
        archive.addProperty("driver_certificate_status", 1);
        archive.addProperty("mancar_photo_status", 1);
        c.pause().resume();
        // After the reload, row 4 shows "已上传", so the list has been refreshed.
        TestServer.waitFor(() -> ((TextView) rv.getChildAt(4).findViewById(R.id.tv_info_result)).getText().equals("已上传"));
        a.findViewById(R.id.sb_become_fc_driver).performClick();
        // A successful save-all closes the screen, and the archive's status becomes 1.
        TestServer.waitFor(a::isFinishing);
        assertEquals(1, archive.get("status").getAsInt());
    }

    /** A rejected archive shows the review panel; re-upload goes back to the documents. */
    @Test
    public void rejectedArchiveGoesBackToEditing() {
        JsonObject user = AuthSession.driver();
        JsonObject archive = new JsonObject();
        // Archive status 3 makes the screen show the review panel instead of the document list.
        archive.addProperty("status", 3);
        user.add("driver_archive", archive);
        for (String k : new String[]{"id_card_status", "license_status", "vehicle_status", "driver_certificate_status", "mancar_photo_status"}) {
            archive.addProperty(k, 2);
        }
        // All documents are at status 2 except the man-and-car photo, which is at 3.
        archive.addProperty("mancar_photo_status", 3);
        TeldaRixArchivesActivity a = Robolectric.buildActivity(TeldaRixArchivesActivity.class).setup().get();
        TestServer.waitFor(() -> a.findViewById(R.id.sb_fc_re_upload).isShown());
        a.findViewById(R.id.sb_fc_re_upload).performClick();
        // Re-upload swaps the panel for the document list and hides its own button.
        TestServer.waitFor(() -> a.findViewById(R.id.rc_fc_entry_info).isShown());
        assertFalse(a.findViewById(R.id.sb_fc_re_upload).isShown());
    }
}
