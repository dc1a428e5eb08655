/*
 * Robolectric tests of the welfare tab and the broker page. The fragments are hosted through
 * StoreSession and get their data from the test server. The tests drive the views by clicks and
 * EventBus posts, then check pager positions, texts, toasts, dialogs and the intents the host
 * activity was asked to start. Waits go through TestServer.waitFor, which runs the main looper
 * until a condition holds.
 */
package com.teldarix.fctravel.moudle.agent;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.event.JumpEvent;
import com.teldarix.fctravel.event.StudyEvent;
import com.teldarix.fctravel.model.AgentBean;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.agent.fragment.AgentFragment;
import com.teldarix.fctravel.moudle.carstore.StoreSession;
import com.teldarix.fctravel.moudle.main.fragment.WelfareFragment;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgentFragmentTest {
    /**
     * The practice activities are checked by class-name strings built on this package prefix.
     */
    private static final String PRACTICE = "com.teldarix.fctravel.moudle.practice.activity.";

    /**
     * Welfare tab: its two pages switch by tab and by a JumpEvent to position 3. The looper is not
     * run, so the pager lays out no page: the exam page would open the question-bank store.
     */
    @Test
    public void welfarePagesSwitchByTabAndJumpEvent() {
        WelfareFragment welfare = WelfareFragment.newInstance();
        StoreSession.host(welfare);
        ViewPager pager = welfare.getView().findViewById(R.id.vp_welfare_exam);
        assertEquals(0, pager.getCurrentItem());
        // The tab strip's first child holds one view per tab; clicking the second one moves the
        // pager to page 1.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) welfare.getView().findViewById(R.id.tab_welfare_exam)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The second JumpEvent value picks the page counting from 1: (3, 1) gives page 0 and (3,
        // 2) gives page 1.
        EventBus.getDefault().post(new JumpEvent(3, 1));
        assertEquals(0, pager.getCurrentItem());
        EventBus.getDefault().post(new JumpEvent(3, 2));
        assertEquals(1, pager.getCurrentItem());
    }

    /** news/news fills levels, top 3 and notices; the links open their pages. */
    @Test
    public void brokerPageLoadsAndLinks() {
        Server server = StoreSession.login("北京市");
        JsonObject driver = server.userByMobile(StoreSession.MOBILE);
        // These fields on the server's user record set up what the assertions below expect: level
        // 1 passed, level 2 tried, and, with an empty id_num, a dialog instead of the owner page.
        driver.addProperty("broker_level", 1);
        driver.addProperty("broker_tried", 1);
        driver.addProperty("id_num", "");
        AgentFragment fragment = AgentFragment.newInstance();
        AppCompatActivity activity = StoreSession.host(fragment);
        View root = fragment.getView();
        RecyclerView levels = root.findViewById(R.id.rv_agent_jjrxx);
        // Waiting on the item count runs the looper until the response has filled the adapter with
        // five levels.
        TestServer.waitFor(() -> levels.getAdapter().getItemCount() == 5);
        assertEquals("张师傅", text(root, R.id.tv_agent_nick_one));
        assertEquals("赵师傅", text(root, R.id.tv_agent_nick_two));
        assertEquals("李师傅", text(root, R.id.tv_agent_nick_three));
        assertEquals("获得120碳积分", text(root, R.id.tv_jf_one));
        ViewGroup notices = root.findViewById(R.id.agent_news);
        assertEquals("本月网约车资格考试报名已开始", ((TextView) notices.getChildAt(0)).getText().toString());

        // level 1 passed, level 2 tried and not passed, level 3 locked
        TestServer.waitFor(() -> levels.findViewHolderForAdapterPosition(1) != null);
        // Each level's outcome is read from the latest toast or from the next started intent.
        levels.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("已过关！", ShadowToast.getTextOfLatestToast());
        levels.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(PRACTICE + "StudytOnlineActivity", next(activity).getComponent().getClassName());
        // Position 2 may not be laid out yet; scrolling and then waiting lets the RecyclerView
        // bind it.
        levels.scrollToPosition(2);
        TestServer.waitFor(() -> levels.findViewHolderForAdapterPosition(2) != null);
        levels.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("请先解锁！", ShadowToast.getTextOfLatestToast());

        // The key_2 extra carries the page URL; only its start is compared, since a query string
        // follows.
        assertTrue(click(activity, root, R.id.tv_agent_jljz).getStringExtra("key_2").startsWith(server.url() + "h5/incentives?"));
        assertTrue(click(activity, root, R.id.tv_agent_jjrsy).getStringExtra("key_2").startsWith(server.url() + "h5/broker-earnings?"));
        assertTrue(click(activity, root, R.id.tv_agent_road).getStringExtra("key_2").startsWith(server.url() + "h5/agent-road?"));
        assertEquals(PRACTICE + "YesterdayRankActivity", click(activity, root, R.id.tv_agent_xxphb).getComponent().getClassName());
        assertEquals(PRACTICE + "EverydayPrecticeActivity", click(activity, root, R.id.rl_agent_xxzl).getComponent().getClassName());
        assertEquals("com.teldarix.fctravel.moudle.personal.activity.MyConnectionsActivityy",
                click(activity, root, R.id.tv_agent_wdtd).getComponent().getClassName());
        assertEquals("com.teldarix.fctravel.moudle.team.activity.ShareFriendActivity",
                click(activity, root, R.id.tv_agent_yqhy).getComponent().getClassName());

        // owner introducer: real name first
        assertNull(click(activity, root, R.id.iv_certification_now));
        // The first click starts no activity and leaves a dialog on screen instead.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        driver.addProperty("id_num", "110101199001011234");
        // Setting the fragment's user field directly lets the second click see the non-empty
        // id_num without a reload.
        fragment.user = GsonUtils.fromJson(Server.publicUser(driver).toString(), User.class);
        Intent owner = click(activity, root, R.id.iv_certification_now);
        assertEquals(FcWebViewActivity.class.getName(), owner.getComponent().getClassName());
        // With the id number present the click opens the web page, whose URL ends with the flags
        // isApp=1, isBroker=0 and isExam=0.
        assertTrue(owner.getStringExtra("key_2").endsWith("&isApp=1&isBroker=0&isExam=0"));

        // a passed study reloads the levels
        Server.Call first = server.lastCall("v1_5/news/news");
        driver.addProperty("broker_level", 2);
        EventBus.getDefault().post(new StudyEvent());
        // The new Call is told apart from the saved one by identity, and position 1 must then be
        // marked learned, which shows the reload read the raised broker_level.
        TestServer.waitFor(() -> server.lastCall("v1_5/news/news") != first
                && ((AgentBean.PlanBean) ((BaseQuickAdapter) levels.getAdapter()).getData().get(1)).getIsLearn() == 1);
        levels.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("已过关！", ShadowToast.getTextOfLatestToast());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent next(AppCompatActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Pending main-looper work runs before the click, so work posted by the previous click has
     * finished. The returned intent is the next started one, or null when none was started, and it
     * is taken off the queue.
     */
    private static Intent click(AppCompatActivity activity, View root, int id) {
        ShadowLooper.idleMainLooper();
        root.findViewById(id).performClick();
        return next(activity);
    }
}
