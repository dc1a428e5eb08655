/*
 * Takes a mock exam end to end against the test server, from the rules page through the exam to
 * the hand-in. ResultCatcher picks up the result posted on the default EventBus. The test then
 * checks the answer the server received and the result page. It also checks that check-wrong opens
 * the wrong list, and that the home view model reports the new mock score. The catcher is
 * registered just before hand-in and unregistered right after the result arrives, so it does not
 * stay subscribed to the shared bus.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.activity.ExaminationActivity;
import com.teldarix.fctravel.moudle.examcard.activity.MockExamActivity;
import com.teldarix.fctravel.moudle.examcard.activity.MockExamResultActivity;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.examcard.model.MockResultBean;
import com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Server;

import static org.junit.Assert.assertEquals;

/** Mock exam from its rules page to the result, check-wrong and the new home score. */
@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    /**
     * EventBus subscriber that keeps the last MockResultBean posted. Its public field is what the
     * test's wait condition polls.
     */
    public static class ResultCatcher {
        public MockResultBean result;

        @Subscribe
        public void onResult(MockResultBean bean) {
            result = bean;
        }
    }

    @Test
    public void takeMockExamAndHandIn() {
        Server server = ExamTestSupport.login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MockExamActivity.newInstance(host, "2", "440300");
        MockExamActivity rules = ExamTestSupport.next(host, MockExamActivity.class);
        // The subject text is filled from server data. Waiting until it is non-empty ensures the
        // rules have loaded before the duration is read.
        TestServer.waitFor(() -> ((TextView) rules.findViewById(R.id.tv_exam_kskm)).getText().length() > 0);
        assertEquals("45分钟", ((TextView) rules.findViewById(R.id.tv_exam_kssj)).getText().toString());
        rules.findViewById(R.id.tv_exam_start).performClick();
        ExaminationActivity exam = ExamTestSupport.next(rules, ExaminationActivity.class);

        // question 201 (single choice, key A) answered right, the other two left open
        ExamTestSupport.row(exam.findViewById(R.id.rv_exam_practice), 0).findViewById(R.id.rb_a).performClick();
        // The right-answer counter goes up as soon as the correct option is tapped, before any
        // hand-in.
        assertEquals("1", ((TextView) exam.findViewById(R.id.tv_exam_right)).getText().toString());
        ResultCatcher catcher = new ResultCatcher();
        // Registering before the hand-in click keeps the result event from being posted before
        // anyone listens.
        EventBus.getDefault().register(catcher);
        exam.getHand_paper().performClick();
        TestServer.waitFor(() -> catcher.result != null);
        EventBus.getDefault().unregister(catcher);
        // One right answer out of the three questions yields 33 here.
        assertEquals(33, catcher.result.getScore());
        // lastCall gives the params of the latest exam-input request. The first list entry is
        // question 201, sent with the chosen key "A".
        JsonObject sent = server.lastCall("v1_5/netcar-exam/exam-input").params.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("A", sent.get("checkKey").getAsString());

        MockExamResultActivity result = ExamTestSupport.next(exam, MockExamResultActivity.class);
        assertEquals("33分", ((TextView) result.findViewById(R.id.tv_mock_kscj)).getText().toString());
        result.findViewById(R.id.tv_check_wrong).performClick();
        PracticeActivity wrong = ExamTestSupport.next(result, PracticeActivity.class);
        // Type 4 is the practice type that check-wrong opens. A count of "1/2" means its list
        // holds two questions.
        assertEquals(4, wrong.getType());
        TestServer.waitFor(() -> "1/2".equals(((TextView) wrong.findViewById(R.id.tv_exam_count)).getText().toString()));

        ExamCardViewModel vm = new ExamCardViewModel(RuntimeEnvironment.getApplication());
        vm.getData();
        // getData loads asynchronously into mLiveData. Entry 1 of its list carries the mock score,
        // which the hand-in above updated to "33".
        TestServer.waitFor(() -> vm.mLiveData.getValue() != null);
        assertEquals("33", vm.mLiveData.getValue().getList().get(1).getMock_test_score());
    }
}
