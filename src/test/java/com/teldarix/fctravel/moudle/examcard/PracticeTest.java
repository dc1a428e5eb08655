/*
 * Seeds questions 103 and 101 into bank 1's chapter wrong list by calling the server directly,
 * then opens that list in PracticeActivity. It checks that the third title button toggles study
 * mode. It then answers multi-choice 103 wrongly and checks which icon each option shows
 * afterwards. Last, it moves 103 out of the wrong list and checks the request sent.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * On the wrong list of a chapter (type 3, from the server; the local-bank types 0-2 read
 * the store, x86 only): study mode, a multi-choice answer marked against its key, moving the
 * question out of the wrong list.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * Posts move-error with type 1 for bank 1, putting a question in the wrong list without the
     * UI. Moving it out at the end sends type 2.
     */
    private static void moveIn(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("id", id);
        map.put("bank_id", 1);
        ExamTestSupport.post("v1_5/error-question/move-error", map);
    }

    /**
     * Returns the constant state of the option's left compound drawable. assertSame on constant
     * states checks which drawable resource the option shows.
     */
    private static Object icon(View option) {
        return ((TextView) option).getCompoundDrawables()[0].getConstantState();
    }

    @Test
    public void answerStudyAndMoveOut() {
        Server server = ExamTestSupport.login();
        moveIn(103);
        moveIn(101);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Type 3 with bank 1 opens the server-backed chapter wrong list; the last argument is
        // null.
        PracticeActivity.newInstance(host, 3, 1, null);
        PracticeActivity activity = ExamTestSupport.next(host, PracticeActivity.class);
        TextView count = activity.findViewById(R.id.tv_exam_count);
        // "1/2" is the first of the two seeded questions.
        TestServer.waitFor(() -> "1/2".equals(count.getText().toString()));
        RecyclerView rv = activity.findViewById(R.id.rv_exam_practice);

        // The first click shows the answer panel on row 0; the second click hides it again.
        activity.getTitleRightThree().performClick();
        assertEquals(View.VISIBLE, ExamTestSupport.row(rv, 0).findViewById(R.id.ll_answer).getVisibility());
        activity.getTitleRightThree().performClick();
        // Row 0 is fetched again because rebinding may have replaced the view.
        View page = ExamTestSupport.row(rv, 0);
        assertEquals(View.GONE, page.findViewById(R.id.ll_answer).getVisibility());

        // 103 is multi-choice with key "ABC": ticking B then A and submitting is wrong
        ((CheckBox) page.findViewById(R.id.cb_b)).performClick();
        ((CheckBox) page.findViewById(R.id.cb_a)).performClick();
        // B and A are ticked against the key "ABC", so C is missing and the answer is marked
        // wrong. The wrong counter goes to 1.
        page.findViewById(R.id.tv_exam_submit).performClick();
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_exam_wrong)).getText().toString());
        page = ExamTestSupport.row(rv, 0);
        Object right = activity.getResources().getDrawable(R.drawable.ic_exam_green_select).getConstantState();
        // A and B are ticked and in the key, so both show the green select icon.
        assertSame(right, icon(page.findViewById(R.id.cb_a)));
        assertSame(right, icon(page.findViewById(R.id.cb_b)));
        // C is in the key but was not ticked, so it shows the key-C icon instead.
        assertSame(activity.getResources().getDrawable(R.drawable.ic_exam_key_c).getConstantState(), icon(page.findViewById(R.id.cb_c)));

        // While the question is in the wrong list the button offers move-out. After the tap, the
        // test waits for the label to flip before checking the request.
        assertEquals("移出错题集", activity.getTitleRightOne().getText().toString());
        activity.getTitleRightOne().performClick();
        TestServer.waitFor(() -> "移进错题集".equals(activity.getTitleRightOne().getText().toString()));
        assertEquals("2", server.lastCall("v1_5/error-question/move-error").param("type"));
        assertEquals("103", server.lastCall("v1_5/error-question/move-error").param("id"));
    }
}
