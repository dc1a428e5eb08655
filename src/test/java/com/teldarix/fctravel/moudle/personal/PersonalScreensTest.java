/*
 * Drives the personal-section screens under Robolectric against the app's TestServer. Each test
 * logs a user in through PersonalSession.login and builds the first activity. The screens after it
 * are built from the Intent the previous click recorded, read back with
 * shadowOf(...).getNextStartedActivity(). Server replies arrive asynchronously, so every check
 * that depends on one polls with TestServer.waitFor. PersonalSession.list idles the main looper
 * until a RecyclerView has rows before those rows are read. signIn is shared by the tests that
 * need a sign-in record to exist before their screen loads.
 */
package com.teldarix.fctravel.moudle.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.main.login.LoginActivity;
import com.teldarix.fctravel.moudle.personal.activity.AccountNumberActivity;
import com.teldarix.fctravel.moudle.personal.activity.CarbonActivity;
import com.teldarix.fctravel.moudle.personal.activity.ClockMessageActivity;
import com.teldarix.fctravel.moudle.personal.activity.FeedbackActivity;
import com.teldarix.fctravel.moudle.personal.activity.MileageActivity;
import com.teldarix.fctravel.moudle.personal.activity.ModifyPhoneNoActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyConnectionsActivityy;
import com.teldarix.fctravel.moudle.personal.activity.MyQrCodeActivity;
import com.teldarix.fctravel.moudle.personal.activity.RecommendConnectActivity;
import com.teldarix.fctravel.moudle.personal.activity.SettingActivity;
import com.teldarix.fctravel.utils.FcFileResult;
import com.teldarix.fctravel.utils.FcPhotoHelper;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.view.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import backend.Server;

import static com.teldarix.fctravel.moudle.personal.OrderSession.text;
import static com.teldarix.fctravel.moudle.personal.PersonalSession.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal screens the tab opens (personal.md jobs 3, 5, 7, 20, 25, 27, 28) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {

    /**
     * Posts the sign-in for the session that login set up and blocks until the callback runs.
     * done[0] stays null until then and becomes "ok" on success or the ApiException message on
     * error. A refused sign-in therefore fails the assertion showing the server's message instead
     * of hanging in the wait.
     */
    static void signIn() {
        // A one-element array, because the anonymous callback can only capture an effectively
        // final local; the callback writes its result into the slot.
        String[] done = new String[1];
        FCHttp.post("index.php?r=v1_5/user/sign-in").execute(new SimpleCallBack<Map>() {
            @Override
            public void onError(ApiException e) {
                done[0] = e.getMessage();
            }

            @Override
            public void onSuccess(Map map) {
                done[0] = "ok";
            }
        });
        TestServer.waitFor(() -> done[0] != null);
        assertEquals("ok", done[0]);
    }

    /** The carbon points of a month (a sign-in this month, none the month before) and the rules. */
    @Test
    public void carbonRecordsByMonth() {
        // The sign-in happens before the screen is built, so the request CarbonActivity makes
        // during setup already finds this month's reward row.
        PersonalSession.login("13911110025");
        signIn();
        CarbonActivity carbon = Robolectric.buildActivity(CarbonActivity.class).setup().get();
        RecyclerView rows = list(carbon.getWindow().getDecorView(), R.id.rv_lc_list);
        assertEquals("+5", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_bon_num)).getText().toString());
        assertEquals(1, ((RecyclerView) carbon.findViewById(R.id.rv_lc_num)).getAdapter().getItemCount());
        // iv_check_time opens an AlertDialog list, and clicking position 1 reloads the list for a
        // month without records. The wait re-reads the same RecyclerView's adapter on each poll
        // until it reaches zero rows.
        carbon.findViewById(R.id.iv_check_time).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 1, 1);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // The rules open in a dialog that is checked only by its type.
        carbon.findViewById(R.id.tv_carbon_jfgz).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDialog);
    }

    /** Mileage, reached from the carbon page. */
    @Test
    public void mileageFromTheCarbonPage() {
        // The seeded user is used because the mileage rows and counts below come from records the
        // server already holds for that user.
        PersonalSession.login(PersonalSession.SEEDED);
        CarbonActivity carbon = Robolectric.buildActivity(CarbonActivity.class).setup().get();
        carbon.findViewById(R.id.tv_gl).performClick();
        // The click only records the start Intent in the shadow. Building MileageActivity from
        // that Intent passes along any extras CarbonActivity put on it.
        Intent intent = shadowOf(carbon).getNextStartedActivity();
        MileageActivity mileage = Robolectric.buildActivity(MileageActivity.class, intent).setup().get();
        RecyclerView rows = list(mileage.getWindow().getDecorView(), R.id.rv_lc_list);
        // The second row (index 1) is checked, so the list must show at least two rows before the
        // wait in list ends.
        assertEquals("84km", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_bon_num)).getText().toString());
        assertEquals(3, ((RecyclerView) mileage.findViewById(R.id.rv_lc_num)).getAdapter().getItemCount());
    }

    /** The sign-in calendar shows the days signed and moves by month. */
    @Test
    public void signInCalendar() {
        PersonalSession.login("13911110003");
        signIn();
        // The wait is on tv_total because the calendar data may not be set when setup returns.
        // tv_dates is read only after tv_total shows the single sign-in.
        ClockMessageActivity clock = Robolectric.buildActivity(ClockMessageActivity.class).setup().get();
        TestServer.waitFor(() -> text(clock, R.id.tv_total).equals("1"));
        assertEquals("1", text(clock, R.id.tv_dates));
        // The expected title is built from the device clock. Calendar.MONTH is zero-based, hence
        // the +1: month index 2 gives a title ending in 3月.
        Calendar month = Calendar.getInstance();
        assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", text(clock, R.id.tv_clock_title));
        clock.findViewById(R.id.iv_last).performClick();
        // Calendar.add rolls the year as well, so when the current month is January the expected
        // title after iv_last is December of the year before.
        month.add(Calendar.MONTH, -1);
        assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", text(clock, R.id.tv_clock_title));
    }

    /** My QR code carries the invite link. */
    @Test
    public void myQrCode() {
        PersonalSession.login(PersonalSession.SEEDED);
        MyQrCodeActivity qr = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        // The invite text uses the seeded user's teldarix_no.
        assertEquals("邀请码：FC100001", text(qr, R.id.tv_ewm_travel));
        ImageView code = qr.findViewById(R.id.iv_ewm);
        // The QR image may not be set when setup returns, so the wait polls until the ImageView
        // holds a BitmapDrawable.
        TestServer.waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
    }

    /** Feedback with text and a picture is sent; an empty text is refused. */
    @Test
    public void feedbackIsSent() {
        PersonalSession.login("13911110027");
        // The title and type extras here match what the personal tab's feedback entry passes,
        // checked in PersonalTabTest.menuEntries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("key_1", "意见反馈").putExtra("key_2", 1);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // With the text still empty, submit shows the toast checked next instead of finishing the
        // screen.
        feedback.findViewById(R.id.tv_feed_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("无法定位");
        // The counter is text length over the 200 limit: the four characters of 无法定位 give 4/200.
        assertEquals("4/200", text(feedback, R.id.tv_feedback_size));
        // The picker's result is built by hand: an Intent whose FcPhotoHelper.EXTRA_RESULT is an
        // FcFileResult parsed from JSON with one url.
        Intent picture = new Intent().putExtra(FcPhotoHelper.EXTRA_RESULT, GsonUtils.fromJson("{\"url\":\"http://x/1.jpg\"}", FcFileResult.class));
        // Tapping the first cell of the nine-image grid opens a popup window, and choosing the
        // gallery starts an activity. receiveResult then answers that started Intent with
        // RESULT_OK and the hand-built result, which brings the counter to 1/9.
        list(feedback.getWindow().getDecorView(), R.id.rv_nine_image).getChildAt(0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvPickFromGallery).performClick();
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK, picture);
        assertEquals("1/9", text(feedback, R.id.tv_image_size));
        feedback.findViewById(R.id.tv_feed_submit).performClick();
        // A successful submit finishes the activity, so polling isFinishing waits for the server's
        // reply.
        TestServer.waitFor(feedback::isFinishing);
        // lastCall returns the recorded request to feedback/add. Its images parameter is a JSON
        // array string of the picture urls.
        Server.Call call = TestServer.start().lastCall("v1_5/feedback/add");
        assertEquals("无法定位", call.param("content"));
        assertEquals("[\"http://x/1.jpg\"]", call.param("images"));
    }

    /** Settings, account, the phone changed with a code sent to the new phone; then log out. */
    @Test
    public void changePhoneAndLogOut() {
        // login returns the user JsonObject the server answers from, so the test can later read
        // the mobile the server stored.
        JsonObject user = PersonalSession.login("13911110007");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.siv_account).performClick();
        // Settings, account and change-phone are each built from the Intent the previous screen's
        // click started.
        AccountNumberActivity account = Robolectric.buildActivity(AccountNumberActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("13911110007", text(account, R.id.tv_account_phone));
        account.findViewById(R.id.sw_account).performClick();
        ModifyPhoneNoActivity phone = Robolectric.buildActivity(ModifyPhoneNoActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) phone.findViewById(R.id.et_new_phone)).setText("13911117777");
        phone.findViewById(R.id.sb_get_new_phone_code).performClick();
        // start() gives the running server, which keeps the SMS code generated for each number;
        // the wait ends once a code exists for the new number.
        Server server = TestServer.start();
        TestServer.waitFor(() -> server.smsCode("13911117777") != null);
        // Runs the pending main-thread work from the code request before the code is typed and the
        // next button is clicked.
        ShadowLooper.idleMainLooper();
        ((EditText) phone.findViewById(R.id.et_new_phone_verify_code)).setText(server.smsCode("13911117777"));
        phone.findViewById(R.id.btn_set_new_phone).performClick();
        TestServer.waitFor(phone::isFinishing);
        assertEquals("13911117777", user.get("mobile").getAsString());
        // The change has to reach both the server's record and the user cached in FcUserManager.
        assertEquals("13911117777", FcUserManager.getUserInfo().getMobile());
        // Lets the main looper finish the work left by the phone change before the logout click.
        ShadowLooper.idleMainLooper();
        setting.findViewById(R.id.tv_logout).performClick();
        // Confirming the logout dialog starts LoginActivity and leaves FcUserManager logged out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertFalse(FcUserManager.isLogin());
    }

    /** My connections by type; a member who recommended others opens them. */
    @Test
    public void connectionsAndTheirRecommendations() {
        PersonalSession.login(PersonalSession.SEEDED);
        MyConnectionsActivityy activity = Robolectric.buildActivity(MyConnectionsActivityy.class).setup().get();
        // Fragment 0 of the activity's manager holds the first connection type's list, and the
        // seeded data gives it one row.
        RecyclerView passed = list(activity.getSupportFragmentManager().getFragments().get(0).getView(), R.id.rv_connect);
        assertEquals(1, passed.getAdapter().getItemCount());
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_my_connect)).setCurrentItem(1);
        // Both pages use the id rv_connect, so the lookup goes through fragment 1's own view; a
        // search from the activity would find the first page's list.
        RecyclerView recommenders = list(activity.getSupportFragmentManager().getFragments().get(1).getView(), R.id.rv_connect);
        assertEquals("2", ((TextView) recommenders.getChildAt(0).findViewById(R.id.tv_recommend_count)).getText().toString());
        // Clicking the recommender row starts RecommendConnectActivity. Its list then shows the
        // same two people that the row's count of 2 announced.
        recommenders.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RecommendConnectActivity detail = Robolectric.buildActivity(RecommendConnectActivity.class, intent).setup().get();
        assertEquals(2, list(detail.getWindow().getDecorView(), R.id.rv_recommend_connect).getAdapter().getItemCount());
        assertEquals("共2人", text(detail, R.id.tv_recommend_connect_count));
    }
}
