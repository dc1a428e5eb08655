/*
 * Walks the daily study levels against the test server. It opens the level list in
 * EverydayPrecticeActivity, opens level 1 in StudytOnlineActivity, pauses and resumes its timer
 * through a dialog, answers both questions and hands the paper in. A StudyCatcher registered on
 * the default EventBus counts StudyEvent posts, which tells the test that handing in is done; the
 * server's user JsonObject then shows the new broker level. Back on the still-open list, the
 * reloaded data shows level 1 passed. A passed level then only toasts, while a locked level's
 * study screen closes itself with a toast.
 */
package com.teldarix.fctravel.moudle.practice;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.event.StudyEvent;
import com.teldarix.fctravel.model.Prectice;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
import com.teldarix.fctravel.moudle.practice.activity.EverydayPrecticeActivity;
import com.teldarix.fctravel.moudle.practice.activity.PracticeAchieveActivity;
import com.teldarix.fctravel.moudle.practice.activity.StudytOnlineActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The daily levels, level 1 studied (timed, paused) and passed; the broker page's state moves. */
@RunWith(RobolectricTestRunner.class)
public class StudyLevelTest {

    /**
     * Subscriber for the default EventBus; counting events lets the test wait for the StudyEvent
     * posted after handing in.
     */
    public static class StudyCatcher {
        public int events;

        @Subscribe
        public void onStudy(StudyEvent event) {
            events++;
        }
    }

    @Test
    public void passLevelOne() {
        Server server = ExamTestSupport.login();
        JsonObject me = server.userByMobile(FcUserManager.getUserInfo().getMobile());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EverydayPrecticeActivity.newInstance(host);
        EverydayPrecticeActivity levels = ExamTestSupport.next(host, EverydayPrecticeActivity.class);
        RecyclerView rv = levels.findViewById(R.id.rv_base);
        // Five levels are listed; the second row's title is checked, and row 0 opens level 1.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("第二关  新能源车基础", ((TextView) ExamTestSupport.row(rv, 1).findViewById(R.id.tv_prectice_title)).getText().toString());
        ExamTestSupport.row(rv, 0).performClick();

        StudytOnlineActivity study = ExamTestSupport.next(levels, StudytOnlineActivity.class);
        ViewPager vp = study.findViewById(R.id.vp_test);
        TestServer.waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 2);
        assertEquals("第1关 认识经纪人", study.getTitle().toString());
        // The pause icon opens a dialog whose OK button reads 继续答题; clicking it resumes the paper
        // before the questions are answered.
        study.findViewById(R.id.iv_stop_time).performClick();
        assertEquals("继续答题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        PaperPages.answer(vp, 0, R.id.rb_a);
        PaperPages.answer(vp, 1, R.id.rb_a);
        // The catcher is registered just before handing in, so only posts from that point are
        // counted. It is unregistered afterwards so that later posts no longer reach it.
        StudyCatcher catcher = new StudyCatcher();
        EventBus.getDefault().register(catcher);
        study.findViewById(R.id.tv_hand_paper).performClick();
        TestServer.waitFor(() -> catcher.events == 1);
        EventBus.getDefault().unregister(catcher);
        // Passing raises broker_level to 1 and leaves broker_tried at 0 on the server record.
        assertEquals(1, me.get("broker_level").getAsInt());
        assertEquals(0, me.get("broker_tried").getAsInt());
        PracticeAchieveActivity result = ExamTestSupport.next(study, PracticeAchieveActivity.class);
        assertEquals("100分", ((TextView) result.findViewById(R.id.tv_score_success)).getText().toString());

        // the level list reloads: level 1 passed with 5 stars
        TestServer.waitFor(() -> ((Prectice) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getStatus() == 1);
        assertEquals(5f, ((Prectice) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getStar(), 0);
        // A passed level is not reopened: the tap only shows the 已过关 toast.
        ExamTestSupport.row(rv, 0).performClick();
        assertEquals("已过关！", ShadowToast.getTextOfLatestToast());
        // level 3 is still locked
        ExamTestSupport.row(rv, 2).performClick();
        // The locked row still starts StudytOnlineActivity, which then finishes by itself, leaving
        // the unlock toast as the latest one.
        StudytOnlineActivity locked = ExamTestSupport.next(levels, StudytOnlineActivity.class);
        TestServer.waitFor(locked::isFinishing);
        assertTrue("请先解锁！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
