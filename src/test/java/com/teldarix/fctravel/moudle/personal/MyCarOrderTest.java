/*
 * Drives the car-order screens against TestServer for a newly logged-in user. It covers the paged
 * list and its row gates, an order detail opened by an intent shaped like a push, the deposit
 * voucher upload, a push of a rejected voucher, and a charging order of the seeded user. A screen
 * is reached the way the app reaches it: an activity starts it, and OrderSession.next finds that
 * intent and builds the activity. After writes such as delete and upload, the server's own order
 * data is checked.
 */
package com.teldarix.fctravel.moudle.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.personal.activity.CarOrderDetailActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyCarOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.UploadCredentialsActivity;
import com.teldarix.fctravel.moudle.personal.fragment.MyCarOrderFragment;
import com.teldarix.fctravel.moudle.personal.fragment.MyChargeFragment;
import com.teldarix.fctravel.moudle.uploaddata.activity.AppointmentFailActivity;
import com.teldarix.fctravel.push.PushBean;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;
import com.teldarix.fctravel.utils.JumpCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Server;

import static com.teldarix.fctravel.moudle.personal.OrderSession.click;
import static com.teldarix.fctravel.moudle.personal.OrderSession.next;
import static com.teldarix.fctravel.moudle.personal.OrderSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCarOrderTest {

    /**
     * A bare host activity lets newInstance start the list; the tab is 0 for car orders and 1 for
     * charging.
     */
    private MyCarOrderActivity open(int tab) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCarOrderActivity.newInstance(host, tab);
        return next(host, MyCarOrderActivity.class);
    }

    /** The car orders page by ten; the row buttons keep their front-money and voucher gates. */
    @Test
    public void listsCarOrdersByPageWithTheirGates() {
        Server server = OrderSession.login();
        MyCarOrderActivity activity = open(0);
        // Waits until the car-order fragment's list holds at least ten rows, the first page.
        RecyclerView rv = OrderSession.list(activity, MyCarOrderFragment.class, R.id.rv_my_car, 10);
        // a rejected voucher (deposit status 1) is uploaded again with its picture
        TextView reupload = row(rv, 3).findViewById(R.id.tv_now_type);
        assertEquals(View.VISIBLE, reupload.getVisibility());
        assertEquals("重新上传押金凭证", reupload.getText().toString());
        click(reupload);
        // The upload screen gets the rejected picture's URL in key_2.
        assertTrue(next(activity, UploadCredentialsActivity.class).getIntent().getStringExtra("key_2").endsWith("upload/voucher/4.jpg"));
        // Laying out position 10, one past the ten loaded rows, makes the list ask for the next
        // page. The wait and the page param below confirm that.
        row(rv, 10);
        TestServer.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().size() == 11);
        // The list request asked for page "2".
        assertEquals("2", server.lastCall("v1_5/car-order/list").param("page"));

        // Row 0 has unpaid front money, so progress only toasts.
        click(row(rv, 0).findViewById(R.id.tv_see_progress));
        assertEquals("请先支付订金！", ShadowToast.getTextOfLatestToast());
        // No activity is started while the gate holds.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Row 2 has no voucher yet, so the whole row only toasts.
        click(row(rv, 2).findViewById(R.id.ll_car_order_layout));
        assertEquals("请先上传押金凭证，审核通过后即可查看订单详情", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(row(rv, 4).findViewById(R.id.tv_see_progress));
        // Row 4 passes both gates and opens its progress with order_no.
        assertEquals("FC20200505005", shadowOf(activity).getNextStartedActivity().getStringExtra("order_no"));
    }

    /** The detail of an order (also as a push opens it), the shop's phone, deleting it. */
    @Test
    public void showsTheDetailCallsTheShopAndDeletes() {
        Server server = OrderSession.login();
        // Built like a notification intent: ACTION_VIEW with order_no and an explicit class name.
        Intent push = new Intent(Intent.ACTION_VIEW).putExtra("order_no", "FC20200505005");
        push.setClassName("com.teldarix.fctravel", CarOrderDetailActivity.class.getName());
        CarOrderDetailActivity activity = Robolectric.buildActivity(CarOrderDetailActivity.class, push).setup().get();
        // Polls for a text that appears only after the detail has loaded.
        TestServer.waitFor(() -> OrderSession.withText(activity.getWindow().getDecorView(), "车辆备货") != null);
        assertTrue(OrderSession.withText(activity.getWindow().getDecorView(), "电话：010-88886666") != null);
        View total = OrderSession.withText(activity.getWindow().getDecorView(), "优惠后总价");
        // The total's value is the second child of the label's parent.
        assertEquals("¥127800.00", ((TextView) ((ViewGroup) total.getParent()).getChildAt(1)).getText().toString());

        click(OrderSession.withText(activity.getWindow().getDecorView(), "拨打"));
        // Calling asks for confirmation in a dialog first.
        Dialog call = ShadowDialog.getLatestDialog();
        click(call.findViewById(R.id.tv_common_ok));
        // Confirming dials the shop's number as a tel: URI.
        assertEquals("tel:010-88886666", shadowOf(activity).getNextStartedActivity().getDataString());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing the map package makes the navigation popup offer that app.
        shadowOf(activity.getPackageManager()).installPackage(amap);
        click(OrderSession.withText(activity.getWindow().getDecorView(), "导航"));
        click(OrderSession.popup().findViewById(R.id.tv_map_gaode));
        // The navigation URI carries the shop's coordinates.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("&lat=39.9219&lon=116.4339"));

        // The toolbar's right view opens a popup with delete, and delete asks for confirmation
        // again.
        click(activity.findViewById(R.id.tv_toolbar_right));
        click(OrderSession.popup().findViewById(R.id.tv_order_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok));
        // The activity finishes once the delete returns; the order is then gone from the server.
        TestServer.waitFor(activity::isFinishing);
        assertNull(OrderSession.carOrder(server, "FC20200505005"));
    }

    /** After the front money, the deposit voucher: a picture is taken, uploaded and submitted. */
    @Test
    public void uploadsTheDepositVoucher() {
        Server server = OrderSession.login();
        MyCarOrderActivity list = open(0);
        RecyclerView rv = OrderSession.list(list, MyCarOrderFragment.class, R.id.rv_my_car, 10);
        // Row 2 is the order that still needs a voucher.
        click(row(rv, 2).findViewById(R.id.tv_now_type));
        UploadCredentialsActivity activity = next(list, UploadCredentialsActivity.class);

        // Submitting with no picture is refused with a toast.
        click(activity.findViewById(R.id.sb_submit_credentials));
        assertEquals("请先上传押金凭证图片", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_credentials));
        click(OrderSession.popup().findViewById(R.id.tvPickFromGallery));
        // The gallery pick is started for a result; its result is delivered by hand below.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        String url = server.url() + "upload/0/1.jpg";
        // The result carries an FcFileResult under EXTRA_RESULT, parsed from JSON holding a URL on
        // the server, in the form the photo helper returns.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(FcPhotoHelper.EXTRA_RESULT,
                GsonUtils.fromJson("{\"url\":\"" + url + "\"}", FcFileResult.class)));
        click(activity.findViewById(R.id.sb_submit_credentials));
        TestServer.waitFor(activity::isFinishing);
        // The submitted URL is now the order's deposit_pic_url on the server.
        assertEquals(url, OrderSession.carOrder(server, "FC20200503003").get("deposit_pic_url").getAsString());
        // The list row's bottom actions hide once the order has its voucher.
        TestServer.waitFor(() -> row(rv, 2).findViewById(R.id.rl_bottom).getVisibility() == View.GONE);
    }

    /** Push 7: a rejected voucher's push asks car-order/voucher and shows the shop's reason. */
    @Test
    public void pushOfARejectedVoucherShowsTheReason() {
        OrderSession.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PushBean push = new PushBean();
        // Type 7 with an orderNo param routes jumpPage to AppointmentFailActivity, which shows the
        // reason the server gives for that order.
        push.setType(7);
        push.setParams(Collections.singletonMap("orderNo", "FC20200504004"));
        JumpCenter.jumpPage(host, "押金凭证", push);
        AppointmentFailActivity fail = next(host, AppointmentFailActivity.class);
        assertEquals("凭证不清晰，请重新上传", ((TextView) fail.findViewById(R.id.tv_reason)).getText().toString());
    }

    /** A charging order (of the seeded user, who has some) opens its detail page. */
    @Test
    public void opensAChargingOrder() {
        Server server = OrderSession.login("13800138000");
        MyCarOrderActivity activity = open(1);
        // Tab 1 shows the charging fragment, which reuses the rv_my_car id; the seeded user has
        // two rows.
        RecyclerView rv = OrderSession.list(activity, MyChargeFragment.class, R.id.rv_my_car, 2);
        click(row(rv, 0));
        FcWebViewActivity web = next(activity, FcWebViewActivity.class);
        // The web page URL comes from charge/html, asked with type "2".
        assertEquals(server.url() + "charge/order/TLD20240305002.html", web.getIntent().getStringExtra("key_2"));
        assertEquals("2", server.lastCall("v1_5/charge/html").param("type"));
    }
}
