/*
 * Seeds one chapter wrong question (104, bank 1) and one mock paper for bank "1", calling the
 * server directly. It then opens WrongSubjectActivity and checks that both lists show one entry.
 * It opens the paper's row as PracticeActivity type 4 and checks that the paper's id is carried
 * along.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.examcard.activity.WrongSubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The wrong questions by chapter and by mock paper, and opening a paper's list. */
@RunWith(RobolectricTestRunner.class)
public class WrongSubjectTest {

    @Test
    public void chapterAndMockPages() {
        ExamTestSupport.login();
        Map<String, Object> move = new HashMap<>();
        move.put("type", 1);
        move.put("id", 104);
        move.put("bank_id", 1);
        // Type 1 moves question 104 into bank 1's chapter wrong list.
        ExamTestSupport.post("v1_5/error-question/move-error", move);
        Map<String, Object> paper = new HashMap<>();
        paper.put("bank_id", "1");
        // The single answer has an id but no checkKey. The paper row then shows a wrong count of
        // 1.
        paper.put("list", Collections.singletonList(Collections.singletonMap("id", 101)));
        paper.put("use_time", 60000);
        // The response's netcar_exam_id is read through Number, so any numeric type the parse
        // gives works.
        int examId = ((Number) ((Map<?, ?>) ExamTestSupport.post("v1_5/netcar-exam/exam-input", paper)).get("netcar_exam_id")).intValue();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WrongSubjectActivity.newInstance(host, "1");
        WrongSubjectActivity activity = ExamTestSupport.next(host, WrongSubjectActivity.class);
        RecyclerView chapters = activity.findViewById(R.id.recycle_wrong_chapter);
        RecyclerView mocks = activity.findViewById(R.id.recycle_wrong_mock);
        // Both lists load asynchronously, so the wait covers both before any row is read.
        TestServer.waitFor(() -> chapters.getAdapter().getItemCount() == 1 && mocks.getAdapter().getItemCount() == 1);
        // The chapter row shows the chapter title in this text view.
        assertEquals("安全驾驶", ((TextView) ExamTestSupport.row(chapters, 0).findViewById(R.id.tv_wrong_item_score)).getText().toString());
        assertEquals("1", ((TextView) ExamTestSupport.row(mocks, 0).findViewById(R.id.tv_wrong_item_count)).getText().toString());

        ExamTestSupport.row(mocks, 0).performClick();
        PracticeActivity practice = ExamTestSupport.next(activity, PracticeActivity.class);
        assertEquals(4, practice.getType());
        TestServer.waitFor(() -> "1/1".equals(((TextView) practice.findViewById(R.id.tv_exam_count)).getText().toString()));
        // type_id carries the exam id returned by the hand-in, tying the practice list to that
        // paper.
        assertEquals(examId, practice.getIntent().getIntExtra("type_id", 0));
    }
}
