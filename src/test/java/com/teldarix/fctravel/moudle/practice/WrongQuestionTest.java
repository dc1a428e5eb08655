/*
 * Fails a study level on purpose and follows what the app shows for it. StudytOnlineActivity is
 * started directly with the arguments 1 and 101; question 1 is answered wrong and question 2
 * right, and the answer sheet colours each number. After handing in, the server's user record
 * keeps broker_level at 0 and counts one try, and the result screen shows 50 points with its fail
 * block. The wrong-question screen then shows only the missed question, with its key, the user's
 * answer and disabled options.
 */
package com.teldarix.fctravel.moudle.practice;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
import com.teldarix.fctravel.moudle.practice.activity.PracticeAchieveActivity;
import com.teldarix.fctravel.moudle.practice.activity.StudytOnlineActivity;
import com.teldarix.fctravel.moudle.practice.activity.WrongQuestionActivity;
import com.teldarix.fctravel.moudle.practice.activity.YesterdayRankActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A failed level's result, its wrong questions with the keys; the ranking link. */
@RunWith(RobolectricTestRunner.class)
public class WrongQuestionTest {

    @Test
    public void failedLevelShowsWrongQuestions() {
        Server server = ExamTestSupport.login();
        JsonObject me = server.userByMobile(FcUserManager.getUserInfo().getMobile());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StudytOnlineActivity.newInstance(host, 1, 101);
        StudytOnlineActivity study = ExamTestSupport.next(host, StudytOnlineActivity.class);
        ViewPager vp = study.findViewById(R.id.vp_test);
        TestServer.waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 2);
        // B is the wrong choice for question 1 and A the right one for question 2, as the sheet
        // colours and the later key line confirm.
        PaperPages.answer(vp, 0, R.id.rb_b);
        PaperPages.answer(vp, 1, R.id.rb_a);
        // the answer sheet marks question 1 wrong, question 2 right
        RecyclerView sheet = study.findViewById(R.id.rv_number);
        assertEquals(study.getResources().getColor(R.color.red), ((TextView) ExamTestSupport.row(sheet, 0).findViewById(R.id.tv_number)).getCurrentTextColor());
        assertEquals(study.getResources().getColor(R.color.fc_colorPrimary), ((TextView) ExamTestSupport.row(sheet, 1).findViewById(R.id.tv_number)).getCurrentTextColor());
        study.findViewById(R.id.tv_hand_paper).performClick();
        TestServer.waitFor(study::isFinishing);
        // A failed level leaves broker_level at 0 and raises broker_tried to 1.
        assertEquals(0, me.get("broker_level").getAsInt());
        assertEquals(1, me.get("broker_tried").getAsInt());

        PracticeAchieveActivity result = ExamTestSupport.next(study, PracticeAchieveActivity.class);
        // One right answer out of two gives 50 points, and the fail block with its links is
        // visible.
        assertEquals("50分", ((TextView) result.findViewById(R.id.tv_score_success)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_fail).getVisibility());
        // For the rankings link, only the class of the started activity is checked.
        result.findViewById(R.id.tv_rankings).performClick();
        ExamTestSupport.next(result, YesterdayRankActivity.class);
        result.findViewById(R.id.tv_wrong_question).performClick();
        WrongQuestionActivity wrong = ExamTestSupport.next(result, WrongQuestionActivity.class);
        ViewPager wvp = wrong.findViewById(R.id.vp_test);
        // Only the one missed question is in the wrong-question pager.
        TestServer.waitFor(() -> wvp.getAdapter() != null && wvp.getAdapter().getCount() == 1);
        View page = PaperPages.page(wvp, 0);
        // The key line pairs the right answer A with the user's answer B, and the options on this
        // review page are disabled.
        assertEquals("A    您的答案：B", ((TextView) page.findViewById(R.id.tv_right_answer)).getText().toString());
        assertFalse(page.findViewById(R.id.rb_a).isEnabled());
    }
}
