/*
 * Routes a push-notification payload to an app screen. jump parses the JSON text under the message
 * map's "data" entry into a PushBean and hands it to jumpPage. jumpPage switches on the bean's
 * type code and does one of three things: starts an activity, posts a JumpEvent on the default
 * EventBus, or calls the server first and decides from the response. Web destinations all go
 * through FcWebViewActivity, with the title in "key_1" and the URL in "key_2"; most of those URLs
 * come from FcUserManager's HTML URL map. depositStatus serves type 7 and is also public on its
 * own.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.event.JumpEvent;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.authentication.nameauth.activity.RealNameAuthActivity;
import com.teldarix.fctravel.moudle.car.activity.ChargingPileActivity;
import com.teldarix.fctravel.moudle.car.activity.EventCenterActivity;
import com.teldarix.fctravel.moudle.car.activity.MessageActivity;
import com.teldarix.fctravel.moudle.car.activity.NewPeopleGiftActivity;
import com.teldarix.fctravel.moudle.car.activity.ShareGiftActivity;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.moudle.examcard.activity.AppointmentEntryActivity;
import com.teldarix.fctravel.moudle.main.MainActivity;
import com.teldarix.fctravel.moudle.my.activity.TeldaRixArchivesActivity;
import com.teldarix.fctravel.moudle.navigation.activityfragment.ChargingPileListActivity;
import com.teldarix.fctravel.moudle.personal.activity.CarOrderDetailActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyCarOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyOrderActivity;
import com.teldarix.fctravel.moudle.practice.activity.CertificationActivity;
import com.teldarix.fctravel.moudle.store.activity.StoreActivity;
import com.teldarix.fctravel.moudle.uploaddata.activity.AppointmentFailActivity;
import com.teldarix.fctravel.moudle.uploaddata.activity.AuthNameFailActivity;
import com.teldarix.fctravel.push.PushBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 跳转中心
 */
public class JumpCenter {

    /**
     * 跳转
     *
     * @param context  跳转的实例
     * @param titleStr 标题（通知栏tab标题）
     * @param map      跳转类型和参数
     */
    public static void jump(Context context, String titleStr, Map<String, String> map) {
        // The map must hold a "data" entry, because its text form is the JSON parsed below; a
        // missing entry makes toString throw a NullPointerException before any parsing happens.
        Object object = map.get("data");
        String data = object.toString();
        // The parsed bean supplies the type code and the params map that jumpPage reads, so the
        // JSON must match PushBean's fields for any navigation to happen.
        PushBean pushBean = GsonUtils.fromJson(data, PushBean.class);
        jumpPage(context, titleStr, pushBean);
    }

    /**
     * 跳转页面
     */
    public static void jumpPage(Context context, String titleStr, PushBean pushBean) {
        // The cached user is read once here and case 26 relies on it. Case 25 reads it again, and
        // case 23 asks the manager directly.
        User user = FcUserManager.getUserInfo();
        // Each case maps one type code to a destination; any code not listed falls to default and
        // does nothing.
        switch (pushBean.getType()) {
            case 1://1=跳H5
                // The base URL is the "url" param passed through ContextUtils.getNewUrl, so this
                // case needs params to contain "url".
                String webUrl = pushBean.getParams().get("url").toString();
                webUrl = ContextUtils.getNewUrl(MyApplication.getAppContext(), webUrl);
                // Every other param is appended after the rewritten URL as "&key=value" text. For
                // example, params {url: u, id: 5} yield getNewUrl(u) + "&id=5". With several extra
                // params, their order follows the map's iteration order.
                if (pushBean != null && pushBean.getParams() != null && pushBean.getParams().size() != 0) {
                    Set<Map.Entry<String, Object>> set;
                    String params = "";
                    set = pushBean.getParams().entrySet();
                    for (Map.Entry<String, Object> entry : set) {
                        if (!entry.getKey().equals("url")) {
                            params += "&" + entry.getKey() + "=" + entry.getValue();
                        }
                    }
                    webUrl = webUrl + params;
                }
                Intent intent = new Intent(context, FcWebViewActivity.class);
                // Android requires NEW_TASK when startActivity is called from a non-Activity
                // context, such as an application context passed in by a notification handler;
                // every branch sets it for that reason.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_1", titleStr);
                intent.putExtra("key_2", webUrl);
                context.startActivity(intent);
                break;
            case 2://2=系统消息通知列表
                Intent intent1 = new Intent(context, MessageActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
                break;
            case 3://3=身份证审核失败通知
                // Fetches fresh user info from the server instead of the cache, so the ID card
                // status and rejection reason are current when the notification is opened.
                FCHttp.post("index.php?r=v1_5/user/user-info").execute(new SimpleCallBack<User>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request only shows the exception message as a toast, and no
                        // screen opens.
                        ToastUtils.showShort(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(User userInfo) {
                        // Only status 3 opens the failure screen, with the rejection reason in
                        // "key_1"; any other status ends without navigation.
                        if (userInfo.getIdcard().getStatus() == 3) {
                            Intent intent = new Intent(context, AuthNameFailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("key_1", userInfo.getIdcard().getReason());
                            context.startActivity(intent);
                        }
                    }
                });
                break;
            case 4://4=档案界面
                Intent intent2 = new Intent(context, TeldaRixArchivesActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
                break;
            case 5://5=服务包订单
                Intent intent3 = new Intent(context, MyOrderActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
                break;
            case 6://6=租车订单
                Intent intent4 = new Intent(context, MyCarOrderActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent4);
                break;
            case 7://7=租车订单凭证失败
                // The "orderNo" param must be present. The voucher check and any resulting
                // navigation happen asynchronously inside depositStatus.
                depositStatus(context, pushBean.getParams().get("orderNo").toString());
                break;
            case 8://8=租车订单详情
                Intent intent5 = new Intent(context, CarOrderDetailActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The detail screen reads the order number from the "order_no" extra rather than
                // the "key_" names used elsewhere.
                intent5.putExtra("order_no", pushBean.getParams().get("orderNo").toString());
                context.startActivity(intent5);
                break;
            case 9://9=报考入口
                Intent intent6 = new Intent(context, AppointmentEntryActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent6);
                break;
            case 10://10=实名认证
                Intent intent7 = new Intent(context, RealNameAuthActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent7);
                break;
            case 11://11=入门认证
                Intent intent8 = new Intent(context, CertificationActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent8);
                break;
            case 12://12=档案界面
                // Fresh user info decides access. An empty or null ID number shows a toast asking
                // for real-name verification first. Only is_buy_car equal to 1 opens the archives
                // screen; any other value does nothing.
                FCHttp.post("index.php?r=v1_5/user/user-info").execute(new SimpleCallBack<User>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(User userInfo) {
                        if (userInfo.getId_num() == null || TextUtils.isEmpty(userInfo.getId_num())) {
                            ToastUtils.showShort(context, "请先实名认证！");
                        } else {
                            if (userInfo.getIs_buy_car() == 1) {//1=可以申请
                                Intent intent2 = new Intent(context, TeldaRixArchivesActivity.class);
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);
                            }
                        }
                    }
                });
                break;
            case 13://13=服务包购买
                Intent intent9 = new Intent(context, StoreActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent9);
                break;
            case 14://14=拉新用户，新人有礼
                Intent intent10 = new Intent(context, ShareGiftActivity.class);
                intent10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent10);
                break;
            case 15://15=跳充电桩成功
                // This type and types 17 and 18 start no activity themselves. They post a
                // JumpEvent on the default EventBus, with the two integers passed through as
                // given, and leave navigation to whatever subscriber is registered.
                EventBus.getDefault().post(new JumpEvent(3, 1));
                break;
            case 16://16=活动中心
                Intent intent11 = new Intent(context, EventCenterActivity.class);
                intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent11);
                break;
            case 17://17=跳充电桩充值
                EventBus.getDefault().post(new JumpEvent(3, 2));
                break;
            case 18://18=订阅委托
                EventBus.getDefault().post(new JumpEvent(4, 0));
                break;
            case 19://19=新人有礼
                Intent intent15 = new Intent(context, NewPeopleGiftActivity.class);
                intent15.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent15);
                break;
            case 20://20=充电桩列表
                // Both "lat" and "lng" must be non-empty before the list opens; they are forwarded
                // as strings in "key_1" and "key_2". A params map lacking either key throws on
                // toString.
                if (pushBean != null && pushBean.getParams() != null && pushBean.getParams().size() != 0) {
                    if (!TextUtils.isEmpty(pushBean.getParams().get("lat").toString()) && !TextUtils.isEmpty(pushBean.getParams().get("lng").toString())) {
                        Intent intent12 = new Intent(context, ChargingPileListActivity.class);
                        intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent12.putExtra("key_1", pushBean.getParams().get("lat").toString());
                        intent12.putExtra("key_2", pushBean.getParams().get("lng").toString());
                        context.startActivity(intent12);
                    }
                }
                break;
            case 21://21=充电桩充值
                Intent intent13 = new Intent(context, ChargingPileActivity.class);
                intent13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Types 21 and 22 open the same activity, and only the int in "key_1" tells them
                // apart: 2 here for recharge, 3 below for withdrawal.
                intent13.putExtra("key_1", 2);
                context.startActivity(intent13);
                break;
            case 22://22=充电桩提现
                Intent intent14 = new Intent(context, ChargingPileActivity.class);
                intent14.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent14.putExtra("key_1", 3);
                context.startActivity(intent14);
                break;
            case 23://23=报考页面
                // When the user has no ID number, context is cast to Activity to show the popup,
                // so callers must pass an Activity in that case; the method then returns without
                // navigating.
                if (TextUtils.isEmpty(FcUserManager.getUserInfo().getId_num())) {//没有实名认证
                    FcPopUtil.authNameOrAgent((Activity) context, 1);
                    return;
                }
                // webUrl is declared in case 1 but lives in the shared switch scope, so it is
                // assigned here before use. Sign-up status 0 shows the application-notes web page;
                // any other status opens the appointment entry screen.
                if (FcUserManager.getUserInfo().getSign_up_status() == 0) {
                    webUrl = FcUserManager.getHtmlUrl().get("application-notes").toString();
                    webUrl = ContextUtils.getNewUrl(context, webUrl);
                    Intent intent16 = new Intent(context, FcWebViewActivity.class);
                    intent16.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent16.putExtra("key_1", titleStr);
                    intent16.putExtra("key_2", webUrl);
                    context.startActivity(intent16);
                } else {
                    Intent intent16 = new Intent(context, AppointmentEntryActivity.class);
                    intent16.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent16);
                }
                break;
            case 24://24=违章查询
                Intent intent17 = new Intent(context, FcWebViewActivity.class);
                intent17.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The title comes from the WZCX string resource rather than titleStr, and the URL
                // from the "break-rules" entry of the HTML URL map.
                intent17.putExtra("key_1", context.getResources().getString(R.string.WZCX));
                intent17.putExtra("key_2", ContextUtils.getNewUrl(context, FcUserManager.getHtmlUrl().get("break-rules").toString()));
                context.startActivity(intent17);
                break;
            case 25://25=司机招募
                user = FcUserManager.getUserInfo();
                // A missing "search-driver" entry ends the method with no navigation and no
                // message.
                Object object = FcUserManager.getHtmlUrl().get("search-driver");
                if (object == null) {
                    return;
                }
                webUrl = ContextUtils.getNewUrl(context, object.toString());

                //分享的信息
                WebShareBean webShareBean = new WebShareBean();
                webShareBean.setTitle("蓝鲸专车招募司机啦！我已经在赚钱了，你还在等什么？");
                webShareBean.setDesc("赚钱多有保障，时间自由工作舒适，你是时候该拥有一份高收入体面的工作了！");
                // The share link is built with getShareUrl instead of getNewUrl, and it carries
                // the user's number as teldarixNo.
                webShareBean.setUrl(ContextUtils.getShareUrl(context, object.toString()) + "&teldarixNo=" + user.getTeldarix_no());
                webShareBean.setBitmapType(0);

                String gender = "";
                // Gender code 1 maps to 男 and 2 maps to 女. Any other code leaves genderVal empty,
                // while the raw code is still sent as gender.
                if (user.getGender() == 1) {
                    gender = "男";
                } else if (user.getGender() == 2) {
                    gender = "女";
                }
                // Profile fields are joined into the query as written. For example, gender 2, city
                // "A", area "B" produce "...&gender=2&genderVal=女&addressVal=AB...". The city and
                // area have no separator, and a null ID card sends an empty name.
                webUrl = webUrl + "&isApp=1&mobile=" + user.getMobile() + "&name=" + (user.getIdcard() == null ? "" : user.getIdcard().getName())
                        + "&gender=" + user.getGender() + "&genderVal=" + gender
                        + "&addressVal=" + user.getCity_name() + user.getArea_name() + "&county_name=" + user.getRegion_name()
                        + "&regionId=" + user.getAgent_region_id() + "&source=1";

                Intent intent18 = new Intent(context, FcWebViewActivity.class);
                intent18.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent18.putExtra("key_1", titleStr);
                intent18.putExtra("key_2", webUrl);
                // The share bean travels in "key_6" alongside the usual title and URL extras.
                intent18.putExtra("key_6", webShareBean);
                context.startActivity(intent18);
                break;
            case 26://26=车主介绍
                // This case uses the user read at the top of the method. Without an ID number it
                // shows the popup from the Activity-cast context and opens nothing.
                if (TextUtils.isEmpty(user.getId_num())) {
                    FcPopUtil.authNameOrAgent((Activity) context, 1);
                    return;
                }
                // isBroker is appended after the rewritten URL, so the page receives the user's
                // broker flag as a query value.
                webUrl = ContextUtils.getNewUrl(context, FcUserManager.getHtmlUrl().get("owner-introduce").toString())
                        + "&isBroker=" + user.getIs_broker();
                Intent intent19 = new Intent(context, FcWebViewActivity.class);
                intent19.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent19.putExtra("key_1", titleStr);
                intent19.putExtra("key_2", webUrl);
                context.startActivity(intent19);
                break;
            case 27://租购指导
                // The "lease-purchase" entry must exist in the HTML URL map, since toString is
                // called on it directly; the same holds for "booking-car" in the next case.
                webUrl = FcUserManager.getHtmlUrl().get("lease-purchase").toString();
                webUrl = ContextUtils.getNewUrl(context, webUrl);
                Intent intent20 = new Intent(context, FcWebViewActivity.class);
                intent20.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent20.putExtra("key_1", titleStr);
                intent20.putExtra("key_2", webUrl);
                context.startActivity(intent20);
                break;
            case 28://约车
                Intent intent21 = new Intent(context, FcWebViewActivity.class);
                intent21.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent21.putExtra("key_1", titleStr);
                intent21.putExtra("key_2", ContextUtils.getNewUrl(context, FcUserManager.getHtmlUrl().get("booking-car").toString()));
                context.startActivity(intent21);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order number as JSON to the voucher endpoint. The result arrives later in the
     * callback, so this method returns before any screen opens.
     */
    public static void depositStatus(final Context context, String orderNo) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("order_no", orderNo);
        //查询押金凭证
        FCHttp.post("index.php?r=v1_5/car-order/voucher")
                .upJson(DataUtil.getDataJson(mapParams))
                .execute(new SimpleCallBack<Map>() {
                    @Override
                    public void onError(ApiException e) {
                        // Request errors only surface as a toast with the exception message.
                        ToastUtils.showShort(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(Map map) {
                        // deposit_status is read as text and parsed through Double, so both "1"
                        // and "1.0" become 1 after the int cast truncates the fraction.
                        int status = (int) Double.parseDouble(map.get("deposit_status").toString());
                        // Status 1 opens the failure screen with deposit_mark as the reason in
                        // "key_1". Any other value only shows a toast saying the voucher has been
                        // approved.
                        if (status == 1) {//1=不通过
                            Intent intent = new Intent(context, AppointmentFailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("key_1", map.get("deposit_mark").toString());
                            context.startActivity(intent);
                        } else {
                            ToastUtils.showShort(context, "当前押金凭证已审核成功！");
                        }
                    }
                });
    }
}
