/*
 * Drives broker certification from end to end against the test server. It starts at the popup that
 * FcPopUtil.authNameOrAgent shows, goes through CertificationActivity, where starting is refused
 * for a user without an id number, then through the online exam to the result screen. The server's
 * user JsonObject is shared state: the test edits it to add an id number, and later reads
 * is_broker from it to see that the pass was recorded. FcUserManager holds the client copy, which
 * the test keeps in step with that record.
 */
package com.teldarix.fctravel.moudle.practice;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
import com.teldarix.fctravel.moudle.practice.activity.CertificationActivity;
import com.teldarix.fctravel.moudle.practice.activity.OnlineExaminationActivity;
import com.teldarix.fctravel.moudle.practice.activity.PracticeAchieveActivity;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Broker certification from the "please certify" popup, real name first, to the passed exam. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Test
    public void passBrokerExam() {
        Server server = ExamTestSupport.login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Called with 2 on a bare host activity; the popup's OK button is then expected to start
        // CertificationActivity.
        FcPopUtil.authNameOrAgent(host, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        CertificationActivity cer = ExamTestSupport.next(host, CertificationActivity.class);
        TextView qualified = cer.findViewById(R.id.tv_cer_qualified);
        // Waiting until the qualification text is non-empty gives the asynchronous load time to
        // fill the screen before the count-and-duration line is read.
        TestServer.waitFor(() -> qualified.getText().length() > 0);
        assertEquals("考试题数：5题    考试时长：30分钟", ((TextView) cer.findViewById(R.id.tv_cer_numtime)).getText().toString());

        // no real name yet: the real-name popup, no exam
        cer.findViewById(R.id.bt_start).performClick();
        assertEquals("请先实名认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_only_msg)).getText().toString());
        assertNull(shadowOf(cer).getNextStartedActivity());
        // Gives the server's copy of this user an id number, then rebuilds the client User from
        // the server's public view of it. That User is stored both on the activity and in
        // FcUserManager, so the second tap sees a user with a real name.
        JsonObject me = server.userByMobile(FcUserManager.getUserInfo().getMobile());
        me.addProperty("id_num", "110101199001011234");
        cer.user = GsonUtils.fromJson(Server.publicUser(me).toString(), User.class);
        FcUserManager.setUserInfo(cer.user);
        cer.findViewById(R.id.bt_start).performClick();

        OnlineExaminationActivity exam = ExamTestSupport.next(cer, OnlineExaminationActivity.class);
        ViewPager vp = exam.findViewById(R.id.vp_test);
        // The paper has five questions; only four are answered below.
        TestServer.waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 5);
        PaperPages.answer(vp, 0, R.id.rb_a);
        PaperPages.answer(vp, 1, R.id.rb_b);
        // Question 3 is multiple choice: three options are ticked, then PaperPages.answer taps the
        // submit button, which is visible only for that kind of question.
        PaperPages.answer(vp, 2, R.id.cb_a, R.id.cb_b, R.id.cb_c);
        PaperPages.answer(vp, 3, R.id.rb_a);
        // a ticked option shows its mark and colour, as on the exam card
        assertEquals(0xFF3C8CFF, ((TextView) PaperPages.page(vp, 0).findViewById(R.id.rb_a)).getCurrentTextColor());
        assertNotNull(((TextView) PaperPages.page(vp, 2).findViewById(R.id.cb_c)).getCompoundDrawables()[0]);
        // the page behind the current one doesn't show through
        assertEquals(0xFFFFFFFF, ((ColorDrawable) PaperPages.page(vp, 1).getBackground()).getColor());
        // an answered question is locked
        assertTrue(!PaperPages.page(vp, 0).findViewById(R.id.rb_b).isEnabled());
        // Handing in submits the answers; the exam activity finishes once the server has answered.
        exam.findViewById(R.id.tv_hand_paper).performClick();
        TestServer.waitFor(() -> exam.isFinishing());

        PracticeAchieveActivity result = ExamTestSupport.next(exam, PracticeAchieveActivity.class);
        // Four answered questions out of five give 80 points, and the fail block stays hidden.
        assertEquals("80分", ((TextView) result.findViewById(R.id.tv_score_success)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.ll_fail).getVisibility());
        // Passing sets is_broker to 1 both on the server record and in the locally stored user.
        assertEquals(1, me.get("is_broker").getAsInt());
        assertEquals(1, FcUserManager.getUserInfo().getIs_broker());
    }
}
