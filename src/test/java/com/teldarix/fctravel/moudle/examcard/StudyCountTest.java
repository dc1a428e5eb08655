/*
 * Hands in two mock papers for bank "2" directly to the server, then hosts CountExamFragment in a
 * bare activity. It checks the record list, the average score, one row's score and one row's time.
 * Last, it checks that start exam opens MockExamActivity.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.activity.MockExamActivity;
import com.teldarix.fctravel.moudle.examcard.fragment.CountExamFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The exam page of the statistics: records, average, start exam. (The practice page counts
 * the local bank, x86 only.)
 */
@RunWith(RobolectricTestRunner.class)
public class StudyCountTest {

    /**
     * Posts exam-input for bank "2" with the given answers. use_time is always 90000, so every
     * record shows the same time.
     */
    private static void handIn(List<Map<String, Object>> answers) {
        Map<String, Object> paper = new HashMap<>();
        paper.put("bank_id", "2");
        paper.put("list", answers);
        paper.put("use_time", 90000);
        ExamTestSupport.post("v1_5/netcar-exam/exam-input", paper);
    }

    /**
     * Builds one answer entry from a question id and the chosen key string.
     */
    private static Map<String, Object> answer(int id, String key) {
        Map<String, Object> a = new HashMap<>();
        a.put("id", id);
        a.put("checkKey", key);
        return a;
    }

    @Test
    public void examRecordsAndAverage() {
        ExamTestSupport.login();
        // The first paper answers all three questions; the second answers only 201, with "A".
        handIn(Arrays.asList(answer(201, "A"), answer(202, "A"), answer(203, "DBA")));
        handIn(Collections.singletonList(answer(201, "A")));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CountExamFragment.newInstance("2", "440300")).commitNow();
        RecyclerView records = host.findViewById(R.id.recycle_exam_count);
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 2);
        // Row 0 shows 33, so an average of 66 means the other record scored 99: (99 + 33) / 2 =
        // 66.
        assertEquals("66", ((TextView) host.findViewById(R.id.tv_average_score)).getText().toString());
        assertEquals("33分", ((TextView) ExamTestSupport.row(records, 0).findViewById(R.id.tv_count_item_score)).getText().toString());
        // A use_time of 90000 ms is 90 s, shown as 1 minute 30 seconds.
        assertEquals("1分30秒", ((TextView) ExamTestSupport.row(records, 1).findViewById(R.id.tv_count_item_use_time)).getText().toString());
        host.findViewById(R.id.tv_start_exam).performClick();
        ExamTestSupport.next(host, MockExamActivity.class);
    }
}
