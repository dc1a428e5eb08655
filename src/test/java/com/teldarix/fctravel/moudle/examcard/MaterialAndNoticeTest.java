/*
 * Opens the study-material list for region "440300" and the exam notice, both from a bare host
 * activity and against the test server. After logging in, it waits for the list to load. It then
 * taps the second row and checks the started page's title and its fetched URL. Last, it triggers
 * the exam notice through the view model.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.activity.StudyMaterialActivity;
import com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The study materials of a region open their page; the exam notice opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MaterialAndNoticeTest {

    @Test
    public void materialsAndNotice() throws Exception {
        ExamTestSupport.login();
        // The host is built to the setup stage so it can start activities. Its shadow is where the
        // started intents are read.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StudyMaterialActivity.newInstance(host, "440300");
        StudyMaterialActivity activity = ExamTestSupport.next(host, StudyMaterialActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_exam_list);
        // The list fills asynchronously from the server. Polling until the adapter holds two items
        // makes sure row 1 exists before it is read.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        TextView title = ExamTestSupport.row(list, 1).findViewById(R.id.tv_chapter_item_title);
        assertEquals("深圳市网络预约出租汽车经营服务管理暂行办法", title.getText().toString());
        // Tapping the row starts the material page. getNextStartedActivity pops that intent from
        // the activity's shadow.
        ExamTestSupport.row(list, 1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(title.getText().toString(), page.getStringExtra("key_1"));
        // The URL in "key_2" is really fetched. With "\\A" as the delimiter, next() returns the
        // whole body as one token. try-with-resources closes the stream.
        try (Scanner in = new Scanner(new URL(page.getStringExtra("key_2")).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("驾驶员证"));
        }

        // The host, not the material activity, is passed in, so the notice intent is recorded on
        // the host's shadow.
        new ExamCardViewModel(RuntimeEnvironment.getApplication()).clickExamNotice(host);
        Intent notice = shadowOf(host).getNextStartedActivity();
        assertEquals("考前须知", notice.getStringExtra("key_1"));
        assertTrue(notice.getStringExtra("key_2").contains("h5/test-instruct"));
    }
}
