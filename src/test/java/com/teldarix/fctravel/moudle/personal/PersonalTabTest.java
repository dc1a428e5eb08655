/*
 * Hosts PersonalNewFragment in a bare AppCompatActivity and checks what the tab shows and which
 * screens it starts. open logs a user in, merges extra fields into that user's JSON, adds the
 * fragment and waits for the nickname to appear; close removes the fragment after each test.
 * Clicks go through click, which idles the main looper afterwards, and started reads the short
 * class name of the next started Intent. Tests change the shown data by editing the same user
 * object and then posting UpdateUserEvent or HomeAddressEvent, or by pulling to refresh.
 */
package com.teldarix.fctravel.moudle.personal;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.event.HomeAddressEvent;
import com.teldarix.fctravel.event.UpdateUserEvent;
import com.teldarix.fctravel.moudle.personal.fragment.PersonalNewFragment;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.view.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal tab (personal.md jobs 1 to 12 and the entries of 20, 23, 25, 27) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    /**
     * host, tab and user are set by open, and each test calls open first. They stay null only when
     * a test fails before open reaches them.
     */
    private AppCompatActivity host;
    private PersonalNewFragment tab;
    private JsonObject user;

    /**
     * fields is a JSON object whose members replace or add to the user's members. For example,
     * {"carbon_score":"12"} makes the tab show 12碳积分. commitNow attaches the fragment
     * synchronously, so view works at once, and the wait on tv_name ends when the user-info reply
     * has been applied.
     */
    private void open(String mobile, String fields) {
        user = PersonalSession.login(mobile);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(fields).getAsJsonObject().entrySet()) {
            user.add(e.getKey(), e.getValue());
        }
        // Runs main-thread work queued by login before the host activity is built.
        ShadowLooper.idleMainLooper();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = PersonalNewFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestServer.waitFor(() -> text(R.id.tv_name).equals(user.get("nick_name").getAsString()));
    }

    /** The tab leaves EventBus as the app's lifecycle has it, so no earlier test's tab answers a later event. */
    @After
    public void close() {
        // The fragment is removed only if open got far enough to create it.
        if (tab != null) {
            host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        }
    }

    private View view(int id) {
        return tab.getView().findViewById(id);
    }

    /** ButterKnife takes one click at a time: the next is taken once the main looper re-enables it. */
    private void click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Idles first so the pending start from a click is delivered. The regex keeps only the text
     * after the last dot, so .moudle.personal.activity.SettingActivity becomes SettingActivity.
     * getNextStartedActivity consumes the Intent, so each start can be read only once.
     */
    private String started() {
        ShadowLooper.idleMainLooper();
        return shadowOf(host).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private void dialogOk() {
        // Confirms the latest dialog through its tv_common_ok view.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
    }

    /** The summary from user/user-info, refreshed on pull, UpdateUserEvent and HomeAddressEvent. */
    @Test
    public void summaryAndItsRefreshes() {
        // The fields set here drive the checks below: idcard.status 1 shows 审核中 and messageStatus
        // 1 shows the unread tip.
        open("13911110001", "{\"carbon_score\":\"12\",\"mycar\":\"秦EV\",\"is_driver\":1,\"idcard\":{\"status\":1},\"messageStatus\":1}");
        assertEquals(user.get("teldarix_no").getAsString(), text(R.id.tv_per_yqm));
        assertEquals("12碳积分", text(R.id.tv_tjf));
        assertEquals("11", text(R.id.tv_wddd));
        assertEquals("4", text(R.id.tv_wdyy));
        assertEquals(View.VISIBLE, view(R.id.siv_love_car).getVisibility());
        assertEquals("审核中", ((TextView) view(R.id.siv_smrz).findViewById(R.id.tv_siv_right)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.iV_title_message_tip2).getVisibility());
        Boolean[] finished = new Boolean[1];
        SmartRefreshLayout refresh = (SmartRefreshLayout) view(R.id.my);
        // SmartRefreshLayout reports the pull result through onHeaderFinish(header, success). The
        // dynamic Proxy keeps only that boolean, args[1], and returns null for every other
        // listener call.
        refresh.setOnMultiPurposeListener((OnMultiPurposeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{OnMultiPurposeListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onHeaderFinish")) finished[0] = (Boolean) args[1];
                    return null;
                }));
        refresh.autoRefresh();
        TestServer.waitFor(() -> finished[0] != null);
        assertTrue(finished[0]);
        // The edits below go to the user object the server answers from. Each event makes the tab
        // fetch again, and the wait ends when the new value shows.
        user.addProperty("nick_name", "新名");
        EventBus.getDefault().post(new UpdateUserEvent());
        TestServer.waitFor(() -> text(R.id.tv_name).equals("新名"));
        user.addProperty("carbon_score", "20");
        EventBus.getDefault().post(new HomeAddressEvent("深圳市"));
        TestServer.waitFor(() -> text(R.id.tv_tjf).equals("20碳积分"));
        // After the token is cleared, the next refresh is expected to finish unsuccessfully.
        // finished is reset to null first so the wait cannot end on the earlier true.
        FcUserManager.setToken("");
        finished[0] = null;
        refresh.autoRefresh();
        TestServer.waitFor(() -> finished[0] != null);
        assertEquals(false, finished[0]);
    }

    /** Jobs 2 and 3: sign-in adds today's reward, the flash turns to tomorrow's; then the flash opens the calendar. */
    @Test
    public void signInThenCalendar() {
        open("13911110002", "{}");
        // The first tap on the flash signs in. The score of 5 and the reward popup follow, and the
        // popup's tv_ok dismisses it.
        click(R.id.p_newsflash);
        TestServer.waitFor(() -> text(R.id.tv_tjf).equals("5碳积分"));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("“5碳积分”", ((TextView) popup.findViewById(R.id.tv_getmeil)).getText().toString());
        popup.findViewById(R.id.tv_ok).performClick();
        assertEquals("明日签到", ((TextView) ((android.view.ViewGroup) view(R.id.p_newsflash)).getChildAt(0)).getText().toString());
        assertEquals("5", user.get("carbon_score").getAsString());
        // After the sign-in, the same flash opens the calendar instead of signing in again.
        click(R.id.p_newsflash);
        assertEquals("ClockMessageActivity", started());
    }

    /** Jobs 4 to 8: copy the invite code; QR code, messages (unread cleared), settings and profile open. */
    @Test
    public void inviteCodeQrMessagesSettingsProfile() {
        open("13800138020", "{\"messageStatus\":1}"); // the car seed's driver
        // Copying puts the user's teldarix_no on the clipboard.
        click(R.id.tv_per_fz);
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.get("teldarix_no").getAsString(), clipboard.getText().toString());
        click(R.id.ib_ewm);
        assertEquals("MyQrCodeActivity", started());
        // Opening messages clears the unread flag both in the cached user and in the tip view.
        click(R.id.title_right_image_two);
        assertEquals("MessageActivity", started());
        assertEquals(0, FcUserManager.getUserInfo().getMessageStatus());
        assertEquals(View.GONE, view(R.id.iV_title_message_tip2).getVisibility());
        click(R.id.title_right_image_one);
        assertEquals("SettingActivity", started());
        click(R.id.my_head);
        assertEquals("MyActivity", started());
    }

    /** Jobs 9 and 10: real-name first; then the archive, a toast for drivers, or the shop's phone. */
    @Test
    public void realNameAndBecomingADriver() {
        // With an empty id_num and idcard status 0, both the real-name row and the driver row
        // (after its dialog) lead to RealNameAuthActivity.
        open("13911110009", "{\"id_num\":\"\",\"is_driver\":0,\"idcard\":{\"status\":0},\"shop_mobile\":\"02088886666\",\"shop_name\":\"天河店\"}");
        click(R.id.siv_smrz);
        assertEquals("RealNameAuthActivity", started());
        click(R.id.siv_cwfcsj);
        dialogOk();
        assertEquals("RealNameAuthActivity", started());
        // Giving an id number, idcard status 2 and is_buy_car 1, then posting UpdateUserEvent,
        // turns the row to 已认证 and sends the driver row to the archive page.
        user.addProperty("id_num", "440106199001011234");
        user.add("idcard", com.google.gson.JsonParser.parseString("{\"status\":2}"));
        user.addProperty("is_buy_car", 1);
        EventBus.getDefault().post(new UpdateUserEvent());
        TestServer.waitFor(() -> "已认证".equals(((TextView) view(R.id.siv_smrz).findViewById(R.id.tv_siv_right)).getText().toString()));
        click(R.id.siv_smrz);
        assertEquals("已实名", ShadowToast.getTextOfLatestToast());
        click(R.id.siv_cwfcsj);
        assertEquals("TeldaRixArchivesActivity", started());
        user.addProperty("is_buy_car", 0);
        EventBus.getDefault().post(new UpdateUserEvent());
        // The wait is on the cached user because this change gives no text to poll. The driver row
        // then offers to dial shop_mobile.
        TestServer.waitFor(() -> FcUserManager.getUserInfo().getIs_buy_car() == 0);
        click(R.id.siv_cwfcsj);
        dialogOk();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals("tel:02088886666", dial.getDataString());
        // The url comes from the html map PersonalSession.login set, so it contains the
        // search-driver page name.
        click(R.id.ll_fcsj);
        dialogOk();
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("key_2").contains("search-driver"));
    }

    /** Jobs 11 and 12: the broker page, the broker-expiry dialog leading to certification, lease-to-own. */
    @Test
    public void brokerAndLeaseToOwn() {
        // remain_time 3 becomes the 3天 in the expiry title. is_broker 0 is appended to the
        // owner-introduce url as &isBroker=0, after the ?a=1 query that the html map already
        // carries.
        open("13911110011", "{\"id_num\":\"440106199001011234\",\"is_broker\":0,\"is_notice\":1,\"remain_time\":3}");
        click(R.id.ll_fcjjr);
        dialogOk();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertTrue(page.getStringExtra("key_2").contains("owner-introduce") && page.getStringExtra("key_2").endsWith("&isBroker=0"));
        // Marking the tab visible is what brings up the expiry dialog here; confirming it opens
        // certification.
        tab.setUserVisibleHint(true);
        assertEquals("经纪人权限即将在3天后过期", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_title)).getText().toString());
        dialogOk();
        assertEquals("CertificationActivity", started());
        click(R.id.siv_yzdg);
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("key_2").contains("lease-purchase"));
    }

    /** Entries of jobs 20, 23, 25 and 27: connections, share for gifts, carbon points, feedback. */
    @Test
    public void menuEntries() {
        // Any user works for the menu entries, because each one only starts a screen.
        open("13911110020", "{}");
        click(R.id.siv_wdrm);
        assertEquals("MyConnectionsActivityy", started());
        click(R.id.siv_fxyl);
        assertEquals("ShareGiftActivity", started());
        click(R.id.tv_tjf);
        assertEquals("CarbonActivity", started());
        click(R.id.siv_yjfk);
        // The feedback entry passes the title in key_1 and the type 1 in key_2.
        Intent feedback = shadowOf(host).getNextStartedActivity();
        assertEquals("意见反馈", feedback.getStringExtra("key_1"));
        assertEquals(1, feedback.getIntExtra("key_2", 0));
    }
}
