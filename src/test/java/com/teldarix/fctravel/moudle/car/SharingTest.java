/*
 * Covers the share-and-reward screens reached from the event centre and the share gift page, each
 * test starting with CarSession.login. next() links the steps: it takes the next started intent,
 * checks which activity it targets and opens that activity from it, so a test walks screen to
 * screen in the order the app launches them. Server call records and the server user's
 * carbon_score confirm what each tap sent and changed.
 */
package com.teldarix.fctravel.moudle.car;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.car.activity.BillRecordEmptyActivity;
import com.teldarix.fctravel.moudle.car.activity.EventCenterActivity;
import com.teldarix.fctravel.moudle.car.activity.InvitationGiftActivity;
import com.teldarix.fctravel.moudle.car.activity.MyBillRecordActivity;
import com.teldarix.fctravel.moudle.car.activity.ReceiveIntegralActivity;
import com.teldarix.fctravel.moudle.car.activity.ReleaseOrderActivity;
import com.teldarix.fctravel.moudle.car.activity.ShareGiftActivity;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.moudle.personal.OrderSession;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SharingTest {

    /**
     * Consumes the next started intent; if another launch came first the class assertion fails, so
     * the order of taps matters.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = CarSession.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return CarSession.open(type, intent);
    }

    /** The share gift page, opened as the personal tab and push type 14 open it. */
    private static ShareGiftActivity shareGift() {
        // A plain AppCompatActivity serves as the launching screen; newInstance starts the share
        // gift page from it and next() picks that launch up.
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareGiftActivity.newInstance(tab);
        return next(ShareGiftActivity.class);
    }

    /**
     * The event centre lists coupons and share-for-reward activities (activity/index type 1
     * and 2); a coupon row and a share-for-reward row open their pages with their share.
     */
    @Test
    public void couponRowOpensItsPageWithShare() {
        CarSession.login();
        EventCenterActivity activity = Robolectric.buildActivity(EventCenterActivity.class).setup().get();
        // Both lists are awaited at two rows: coupons and share-for-reward entries come from
        // activity/index types 1 and 2.
        RecyclerView rv = CarSession.rows(activity, R.id.rv_coupon, 2);
        RecyclerView bills = CarSession.rows(activity, R.id.rv_bill, 2);

        OrderSession.click(rv.getChildAt(1));
        Intent page = CarSession.nextStarted();
        assertEquals(FcWebViewActivity.class.getName(), page.getComponent().getClassName());
        WebShareBean share = (WebShareBean) page.getSerializableExtra("key_6");
        // The coupon's share url carries the row's id and the user's number.
        assertTrue(share.getUrl(), share.getUrl().contains("&id=12&teldarixNo=FC100020"));
        assertTrue(share.getDesc(), share.getDesc().contains("~优惠券可领5000元，"));

        OrderSession.click(bills.getChildAt(0));
        Intent award = CarSession.nextStarted();
        // The opened page and the shared link differ for the same id 21: the page asks for
        // isApp=1, the share link isApp=0.
        assertTrue(award.getStringExtra("key_2"), award.getStringExtra("key_2").contains("evaluation-award")
                && award.getStringExtra("key_2").contains("&id=21&isApp=1&isDriver=1&person_num="));
        assertTrue(((WebShareBean) award.getSerializableExtra("key_6")).getUrl().endsWith("&id=21&isApp=0&isDriver=1&teldarixNo=FC100020"));
    }

    /** The share gift page invites with its share; members (once each) and drivers are reminded (team/send-notice, count +1). */
    @Test
    public void shareGiftInvitesAndReminds() {
        Server server = CarSession.login();
        ShareGiftActivity gift = shareGift();
        // A filled title is the sign the page data has arrived.
        TestServer.waitFor(() -> ((TextView) gift.findViewById(R.id.tv_share_gift_title)).length() > 0);
        OrderSession.click(gift.findViewById(R.id.tv_share_gift_invite));
        Intent invite = CarSession.nextStarted();
        assertTrue(((WebShareBean) invite.getSerializableExtra("key_6")).getUrl().endsWith("&teldarixNo=FC100020"));

        OrderSession.click(gift.findViewById(R.id.tv_share_gift_member));
        InvitationGiftActivity members = next(InvitationGiftActivity.class);
        RecyclerView rv = CarSession.rows(members, R.id.rv_ivi, 2);
        // The reminder count starts at 0; one reminder sends type 1 for user 601 and raises the
        // count to 1.
        assertEquals("0", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_rztx)).getText().toString());
        OrderSession.click(rv.getChildAt(0).findViewById(R.id.iv_remind));
        TestServer.waitFor(() -> "1".equals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_rztx)).getText().toString()));
        Server.Call notice = server.lastCall("v1_5/team/send-notice");
        assertEquals("1", notice.param("type"));
        assertEquals("601", notice.param("user_id"));
        OrderSession.click(rv.getChildAt(0).findViewById(R.id.iv_remind));
        // A second reminder to the same member is refused with a toast and the count stays at 1.
        TestServer.waitFor(() -> "已经提醒过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_rztx)).getText().toString());
        // Kept so the driver reminder below can be told apart as a new Call.
        Server.Call refused = server.lastCall("v1_5/team/send-notice");

        OrderSession.click(gift.findViewById(R.id.tv_share_gift_driver));
        RecyclerView drivers = CarSession.rows(next(InvitationGiftActivity.class), R.id.rv_ivi, 1);
        OrderSession.click(drivers.getChildAt(0).findViewById(R.id.iv_remind));
        TestServer.waitFor(() -> server.lastCall("v1_5/team/send-notice") != refused);
        // Drivers are reminded with type 3, here for user 603.
        assertEquals("3", server.lastCall("v1_5/team/send-notice").param("type"));
        assertEquals("603", server.lastCall("v1_5/team/send-notice").param("user_id"));
    }

    /** The rewards page lists share records and claims their points once. */
    @Test
    public void rewardsAreClaimedOnce() {
        Server server = CarSession.login();
        // The score before claiming, read from the server user.
        int before = Integer.parseInt(server.userByMobile(CarSession.MOBILE).get("carbon_score").getAsString());
        OrderSession.click(shareGift().findViewById(R.id.tv_share_gift_reward));
        ReceiveIntegralActivity rewards = next(ReceiveIntegralActivity.class);
        // The two share records must be listed before the claim is tapped.
        CarSession.rows(rewards, R.id.rv, 2);
        OrderSession.click(rewards.findViewById(R.id.tv_get_integral));
        TestServer.waitFor(() -> server.lastCall("v1_5/share/receive-integral") != null);
        // The claim adds 30 points: 50 before would give 80.
        TestServer.waitFor(() -> Integer.parseInt(server.userByMobile(CarSession.MOBILE).get("carbon_score").getAsString()) == before + 30);
        OrderSession.click(rewards.findViewById(R.id.tv_get_integral));
        // A second claim is refused with a toast and the score stays at before + 30.
        TestServer.waitFor(() -> "暂无可领取的积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 30, Integer.parseInt(server.userByMobile(CarSession.MOBILE).get("carbon_score").getAsString()));
    }

    /** My posts are empty, so the empty page leads to posting text and an uploaded picture; the post is listed. */
    @Test
    public void postAppearsInMyRecords() {
        Server server = CarSession.login();
        EventCenterActivity centre = Robolectric.buildActivity(EventCenterActivity.class).setup().get();
        OrderSession.click(centre.findViewById(R.id.tv_event_record));
        next(MyBillRecordActivity.class);
        TestServer.waitFor(() -> server.lastCall("v1_5/activity/my-record") != null);
        // My records answers empty, after which MyBillRecordActivity starts the empty page on its
        // own; the test waits for that launch before next() reads it.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BillRecordEmptyActivity empty = next(BillRecordEmptyActivity.class);
        OrderSession.click(empty.findViewById(R.id.sb_join_now));
        ReleaseOrderActivity post = next(ReleaseOrderActivity.class);

        ((EditText) post.findViewById(R.id.et_release_order)).setText("续航很稳");
        OrderSession.click(post.findViewById(R.id.iv_release_order_add));
        OrderSession.click(OrderSession.popup().findViewById(R.id.tvPickFromGallery));
        // The gallery choice starts a request for a result, answered here with a FcFileResult
        // holding the picture url.
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(FcPhotoHelper.EXTRA_RESULT,
                GsonUtils.fromJson("{\"url\":\"https://img.example.com/p.png\"}", FcFileResult.class)));
        OrderSession.click(post.findViewById(R.id.tv_release_order_post));
        TestServer.waitFor(post::isFinishing);
        // The posted picture url is the one handed back from the photo request.
        assertEquals("https://img.example.com/p.png", server.lastCall("v1_5/activity/release").param("pic_url"));
        // Posting finishes the form and My records opens again, now with one row showing the
        // posted text.
        RecyclerView rv = CarSession.rows(next(MyBillRecordActivity.class), R.id.rv_base, 1);
        assertEquals("续航很稳", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_my_bill_record_wdfb)).getText().toString());
    }
}
