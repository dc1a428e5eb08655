/*
 * Shows the signed-in user's personal center: a header with avatar, name and invite number, order
 * counts, carbon score, driver and broker badges, and a flipping check-in banner, plus many
 * entries that open other screens. A cached User from FcUserManager is loaded in initView. It is
 * replaced whenever userInfo receives a fresh one, which is also written back to FcUserManager and
 * used to redraw the page. Fetches start from initData, pull-to-refresh, onResume while visible,
 * and two EventBus events. Click handlers and dialogs read the shared user field to pick a screen
 * or prompt, and DkSucess updates that same object and the banner list after a check-in.
 */
package com.teldarix.fctravel.moudle.personal.fragment;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.view_and_util.immersive.ImmersionBar;
import com.example.view_and_util.util.GlideUtil;
import com.example.view_and_util.view.news.NewsflashView;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.fragment.BaseBarFragment;
import com.teldarix.fctravel.event.HomeAddressEvent;
import com.teldarix.fctravel.event.UpdateUserEvent;
import com.teldarix.fctravel.model.HideMessage;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.authentication.nameauth.activity.RealNameAuthActivity;
import com.teldarix.fctravel.moudle.car.activity.MessageActivity;
import com.teldarix.fctravel.moudle.car.activity.ShareGiftActivity;
import com.teldarix.fctravel.moudle.lovecar.activity.MyLoveCarActivity;
import com.teldarix.fctravel.moudle.my.activity.TeldaRixArchivesActivity;
import com.teldarix.fctravel.moudle.my.activity.MyActivity;
import com.teldarix.fctravel.moudle.personal.activity.CarbonActivity;
import com.teldarix.fctravel.moudle.personal.activity.ClockMessageActivity;
import com.teldarix.fctravel.moudle.personal.activity.CouponActivity;
import com.teldarix.fctravel.moudle.personal.activity.FeedbackActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyCarOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyConnectionsActivityy;
import com.teldarix.fctravel.moudle.personal.activity.MyOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyQrCodeActivity;
import com.teldarix.fctravel.moudle.personal.activity.SettingActivity;
import com.teldarix.fctravel.moudle.personal.mvp.PersonalContract;
import com.teldarix.fctravel.moudle.personal.mvp.PersonalPresenter;
import com.teldarix.fctravel.moudle.practice.activity.CertificationActivity;
import com.teldarix.fctravel.moudle.store.activity.StoreActivity;
import com.teldarix.fctravel.moudle.wallet.activity.MyProfitActivity;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.SPUtils;
import com.teldarix.fctravel.utils.SkipCommonUtils;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.FcPopWindow;
import com.teldarix.fctravel.view.SettingItemView;
import com.teldarix.fctravel.view.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des:个人中心
 */

public class PersonalNewFragment extends BaseBarFragment<PersonalPresenter> implements PersonalContract.View, OnRefreshListener {
    @BindView(R.id.tl_per)
    Toolbar toolbar;
    @BindView(R.id.title_right_image_one)
    ImageView titleImageOne;
    @BindView(R.id.title_right_image_two)
    ImageView titleImageTwo;
    @BindView(R.id.ll_fcsj)
    LinearLayout ll_fcsj;
    @BindView(R.id.iv_fcsj)
    ImageView iv_fcsj;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_per_yqm)
    TextView tv_per_yqm;
    @BindView(R.id.p_newsflash)
    NewsflashView newsflashView;
    @BindView(R.id.siv_smrz)
    SettingItemView siv_smrz;//实名认证
    @BindView(R.id.siv_love_car)
    SettingItemView siv_love_car;//爱车名称
    @BindView(R.id.tv_wddd)
    TextView tv_wddd;//我的订单
    @BindView(R.id.tv_wdyy)
    TextView tv_wdyy;//我的预约订单
    @BindView(R.id.tv_tjf)
    TextView tv_tjf;//碳汇分
    @BindView(R.id.iv_fcjjr)
    ImageView iv_fcjjr;
    @BindView(R.id.ll_fcjjr)
    LinearLayout ll_fcjjr;
    @BindView(R.id.my_head)
    RoundedImageView roundedImageView;
    @BindView(R.id.my)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iV_title_message_tip)
    ImageView iv_message_tip;
    @BindView(R.id.iV_title_message_tip2)
    ImageView iv_message_tip2;
    /**
     * One field is shared by every dialog the fragment builds; the listeners dismiss through this
     * field, so they act on whichever dialog was built last.
     */
    private CommonDialog commonDialog;

    /**
     * Starts as the cached copy and is replaced only by a non-null result in userInfo; every click
     * handler reads it.
     */
    private User user;
    /**
     * Banner entries for newsflashView: a label, then the matching reward text. It is cleared
     * before each refill so entries never pile up.
     */
    List<String> listString = new ArrayList<>();
    /**
     * Last value passed to setUserVisibleHint; gates the refetch in onResume.
     */
    private boolean isFragmentVisible = false;

    public static PersonalNewFragment newInstance() {
        return new PersonalNewFragment();
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_new_personal;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        setToolBar(toolbar);
        setEventBusEnabled();
        titleImageOne.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_setting));
        titleImageTwo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_message));
        // Pull-down calls onRefresh below; loading more is switched off, so only refreshing is
        // possible.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setEnableLoadMore(false);
        // initData, onResume, the banner click and the event handlers all call mPresenter, so they
        // rely on this assignment having run first.
        mPresenter = new PersonalPresenter();
        // The cached user lets the page and its handlers work before the first fetch returns.
        user = FcUserManager.getUserInfo();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        RxView.clicks(titleImageOne).subscribe(o -> SettingActivity.newInstance(activity));
        // Opening messages marks them read locally. messageStatus is zeroed and saved before the
        // screen opens, and HideMessage(false) lets onHideMessage hide the unread dot.
        RxView.clicks(titleImageTwo).subscribe(o -> {
            user.setMessageStatus(0);
            FcUserManager.setUserInfo(user);
            MessageActivity.newInstance(activity);
            EventBus.getDefault().post(new HideMessage(false));
        });
        //新闻快讯点击
        newsflashView.setOnNewsflashClickListener(new NewsflashView.OnNewsflashClickListener() {
            @Override
            public void onNewsflashClick(int i) {
                // A status of 1 means today's check-in is done, as DkSucess sets it, so the banner
                // opens the check-in messages. Otherwise a tap performs the check-in through
                // postDaKa.
                if (PersonalNewFragment.this.user != null && PersonalNewFragment.this.user.getStatus() == 1) {
                    ClockMessageActivity.newInstance(activity);
                } else {
                    mPresenter.postDaKa();
                }
            }
        });
        // First fetch of fresh user data for the page.
        mPresenter.getUserInfo();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A resume refetches only while this page was last reported visible, so a resumed but
        // hidden page sends no request.
        if (isFragmentVisible) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        if (isVisibleToUser) {
            siv_smrz.setFocusable(false);
            // The is_notice preference defaults to true and is set to false by either dialog
            // button. The broker-expiry warning therefore stops appearing while the stored flag
            // stays false.
            boolean is_notice = (boolean) SPUtils.get(mContext, "is_notice", true);
            //描述经纪人是否可用的字段如果为1则需弹框
            if (is_notice && user.getIs_notice() == 1) {

                // Title example: a remain_time of 0 or below gives the expired title, and a
                // remain_time of 3 gives the will-expire-in-3-days title. OK also opens
                // CertificationActivity for re-verification.
                commonDialog = new CommonDialog.Builder(getActivity())
                        .setTitle(user.getRemain_time() <= 0 ? "经纪人权限已过期" : "经纪人权限即将在" + user.getRemain_time() + "天后过期")
                        .setMessage("您的收益将被冻结，请及时进行复核认证")
                        .setMessageColor(R.color.text_color)
                        .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                            @Override
                            public void onCancelClick() {
                                commonDialog.dismiss();
                                SPUtils.put(mContext, "is_notice", false);
                            }

                            @Override
                            public void onOkClick() {
                                commonDialog.dismiss();
                                SPUtils.put(mContext, "is_notice", false);
                                CertificationActivity.newInstance(activity);
                            }
                        })
                        .create();
                commonDialog.show();
            }
        }
    }

    @OnClick({R.id.ll_fcsj,
            R.id.siv_smrz,
            R.id.ll_wddd,
            R.id.tv_per_fz,
            R.id.siv_cwfcsj,
            R.id.siv_wdrm,
            R.id.siv_yzdg,
            R.id.rl_menu_qb,
            R.id.siv_love_car,
            R.id.ll_wdyy,
            R.id.rl_menu_kq,
            R.id.siv_fxyl,
            R.id.siv_yjfk,
            R.id.my_head,
            R.id.ll_fcjjr,
            R.id.ll_store,
            R.id.ib_ewm,
            R.id.tv_tjf})
    public void onViewClicked(View view) {

        // Each case reads the shared user, so what a tap does follows the latest userInfo result
        // or the cached copy.
        switch (view.getId()) {
            case R.id.ll_fcsj: //司机
                // A non-driver gets the join prompt; a driver's tap does nothing here.
                if (user.getIs_driver() != 1) {
                    showTips(2);
                }
                break;
            case R.id.siv_smrz: //实名认证
                // A stored ID number means real-name verification is done, so only a toast shows.
                if (!TextUtils.isEmpty(user.getId_num())) {
                    toast("已实名");
                    return;
                }
                // Without an ID number, the form opens only for idcard status 0 (not verified) or
                // 3 (which userInfo shows as failed). Other statuses, or a missing idcard, ignore
                // the tap.
                if (user.getIdcard() != null && (user.getIdcard().getStatus() == 0 || user.getIdcard().getStatus() == 3)) {
                    RealNameAuthActivity.newInstance(activity);
                }

                break;
            case R.id.ll_wddd: //我的订单
                MyCarOrderActivity.newInstance(activity, 0);
                break;

            case R.id.siv_cwfcsj://成为司机
                // Becoming a driver needs real-name verification first; without an ID number only
                // the auth popup opens.
                if (TextUtils.isEmpty(user.getId_num())) {
                    FcPopUtil.authNameOrAgent(activity, 1);
                    return;
                }

                // Car buyers who are not yet drivers go to the archives screen, and drivers get a
                // toast. Everyone else, for example is_buy_car 0 with is_driver 0, sees a dialog
                // titled with the shop's phone that can hand the number to the dialer.
                if (user.getIs_buy_car() == 1 && user.getIs_driver() == 0) {
                    TeldaRixArchivesActivity.newInstance(activity);
                } else if (user.getIs_driver() == 1) {
                    toast("您已经是名城司机啦！");
                } else {
                    commonDialog = new CommonDialog.Builder(getActivity())
                            .setTitle(user.getShop_mobile())
                            .setTitleColor(R.color.study_text)
                            .setMessage("请联系：" + user.getShop_name())
                            .setMessageColor(R.color.text_color)
                            .setOkText("拨打")
                            .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                                @Override
                                public void onCancelClick() {
                                    commonDialog.dismiss();
                                }

                                @Override
                                public void onOkClick() {
                                    commonDialog.dismiss();
                                    // ACTION_DIAL only fills in the dialer and does not place the
                                    // call, so no call permission is needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getShop_mobile()));
                                    activity.startActivity(intent);
                                }
                            })
                            .create();
                    commonDialog.show();
                }

                break;
            case R.id.siv_wdrm: //我的人脉
                MyConnectionsActivityy.newInstance(activity);
                break;
            case R.id.siv_yzdg://以租代购
                // The page URL is the html map's lease-purchase entry passed through
                // ContextUtils.getNewUrl.
                FcWebViewActivity.newInstance(activity, "以租代购", ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("lease-purchase").toString()));
                break;
            case R.id.rl_menu_qb://钱包
                MyProfitActivity.newInstance(activity);
                break;
            case R.id.rl_menu_kq://卡券
                CouponActivity.newInstance(activity, 0);
                break;
            case R.id.siv_fxyl: //分享有礼
                ShareGiftActivity.newInstance(activity);
                break;
            case R.id.siv_love_car: //爱车名称
                // The love-car screen opens only for drivers; userInfo hides the row when no car
                // name is set.
                if (user.getIs_driver() == 1) {
                    MyLoveCarActivity.newInstance(activity);
                }
                break;
            case R.id.ll_wdyy: //我的预约
                MyOrderActivity.newInstance(activity);
                break;
            case R.id.tv_tjf: //碳汇分
                CarbonActivity.newInstance(activity);
                break;
            case R.id.ll_store: //超市
                StoreActivity.newInstance(activity);
                break;
            case R.id.ib_ewm: //邀请码
                MyQrCodeActivity.newInstance(activity);
                break;
            case R.id.my_head://跳转我的页面
                MyActivity.newInstance(activity);
                break;
            case R.id.ll_fcjjr: // 经纪人
                //当不是经纪人显示弹框
                if (user.getIs_broker() != 1) {
                    showTips(1);
                }
                break;
            case R.id.tv_per_fz: //复制邀请码
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies getTeldarix_no, the same value shown in tv_per_yqm.
                cm.setText(user.getTeldarix_no());
                toast("复制到粘贴板！");

                break;
            case R.id.siv_yjfk: //意见反馈
                FeedbackActivity.newInstance(activity, getString(R.string.YJFK), 1);
                break;
        }
    }

    //当不是司机和经纪人显示提示
    private void showTips(int type) {
        // Type 1 selects the broker text and page; any other value selects the driver ones, as
        // with the 2 passed for drivers. OK first checks real-name verification, then opens the
        // broker page or hands off to SkipCommonUtils.skipDriverRecruit.
        commonDialog = new CommonDialog.Builder(activity)
                .onlyShowMessage(getString(type == 1 ? R.string.person_jjr_tip : R.string.person_sj_tip))
                .setOkText("加入")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        commonDialog.dismiss();
                        //如果没有认证，先认证
                        if (TextUtils.isEmpty(user.getId_num())) {
                            FcPopUtil.authNameOrAgent(activity, 1);
                            return;
                        }
                        //经纪人H5
                        if (type == 1) {
                            // Appends &isBroker= with the current is_broker value to the URL built
                            // from the owner-introduce entry.
                            FcWebViewActivity.newInstance(activity, "车主介绍人", ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("owner-introduce").toString()) + "&isBroker=" + user.getIs_broker());
                        } else {
                            //司机H5判断是否认证
                            SkipCommonUtils.skipDriverRecruit(activity, user);
                        }
                    }
                })
                .create();
        commonDialog.show();
    }

    @Override
    public void DkSucess(Map map) {

        // Applies a successful check-in locally without refetching: status 1 marks today as done,
        // and the day's reward is added to the carbon score.
        user.setStatus(1);
        // An empty score counts as 0 so the sum below can parse it.
        if (TextUtils.isEmpty(user.getCarbon_score())) {
            user.setCarbon_score("0");
        }
        // Both the score and the map's today value must be integer strings. For example, score 12
        // and today 5 store 17 and show 17碳积分.
        int score = Integer.valueOf(user.getCarbon_score()) + Integer.valueOf(map.get("today").toString());
        user.setCarbon_score(String.valueOf(score));
        user.setStatus(1);
        // Saved so the cached copy matches what is now shown.
        FcUserManager.setUserInfo(user);
        tv_tjf.setText(TextUtils.isEmpty(user.getCarbon_score()) ? "0碳积分" : user.getCarbon_score() + "碳积分");

        // A centered, dimmed popup reports the reward. Outside touches don't close it, so OK is
        // the way out.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_daka, null);
        FcPopWindow fcPopWindow = new FcPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7f)//设置屏幕透明
                .create()
                .showAtLocation(getView(), Gravity.CENTER, 0, 0);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_score = (TextView) view.findViewById(R.id.tv_getmeil);
        tv_score.setText("“" + map.get("today").toString() + "碳积分”");
        // OK closes the popup and switches the banner to the tomorrow label and reward from the
        // same map, matching what userInfo shows once status is 1.
        RxView.clicks(tv_ok).subscribe(o -> {
            fcPopWindow.dissmiss();
            listString.clear();
            listString.add("明日签到");
            listString.add(map.get("tomorrow").toString());
            newsflashView.setNewsflash(listString, "#FFA502");
            newsflashView.startFlipping();
        });

    }

    @Override
    public void userInfo(User users) {
        // The refresh finishes before the null check, so the spinner stops even when no user comes
        // back; a null leaves the old data on screen.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
        }
        if (users == null) return;
        // Replaces the shared user and the cache, so later clicks and DkSucess use this copy.
        this.user = users;
        FcUserManager.setUserInfo(user);

        // Driver and broker badges use the colored icon for holders and the black one otherwise.
        if (user.getIs_driver() == 1) {   //判断是不是司机
            iv_fcsj.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_per_sj));
        } else {
            iv_fcsj.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_per_sj_black));
        }

        if (user.getIs_broker() == 1) { //判断是不是经纪人
            iv_fcjjr.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_per_jjr));
        } else {
            iv_fcjjr.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_per_jjr_black));
        }

        listString.clear();
        // Status 0 means not checked in today, so the banner shows today's reward; any other
        // status shows tomorrow's. sign_reward must hold the chosen key.
        if (user.getStatus() == 0) {

            listString.add("今日签到");
            listString.add(user.getSign_reward().get("today").toString());

        } else {

            listString.add("明日签到");
            listString.add(user.getSign_reward().get("tomorrow").toString());
        }
        tv_per_yqm.setText(user.getTeldarix_no());
        // Status 0 and the default case, such as 3, keep the arrow because onViewClicked opens
        // verification for them; 1 and 2 drop it. A missing idcard leaves the row as it was.
        if (user.getIdcard() != null) {
            switch (user.getIdcard().getStatus()) {
                case 0:
                    siv_smrz.setRightText("未认证");
                    siv_smrz.setRightColor(R.color.text_gray_color);
                    siv_smrz.setArrowEnabled(true);
                    break;
                case 1:
                    siv_smrz.setRightText("审核中");
                    siv_smrz.setRightColor(R.color.fc_colorPrimary);
                    siv_smrz.setArrowEnabled(false);
                    break;
                case 2:
                    siv_smrz.setRightText("已认证");
                    siv_smrz.setRightColor(R.color.text_gray_color);
                    siv_smrz.setArrowEnabled(false);
                    break;
                default:
                    siv_smrz.setRightText("审核失败");
                    siv_smrz.setRightColor(R.color.red);
                    siv_smrz.setArrowEnabled(true);
                    break;
            }
        }

        tv_wddd.setText(String.valueOf(user.getCar_order_num()));
        tv_wdyy.setText(String.valueOf(user.getReservation_num()));
        newsflashView.setNewsflash(listString, "#FFA502");
        newsflashView.startFlipping();
        // The love-car row is hidden when there is no car name and otherwise shows that name on
        // its right.
        if (TextUtils.isEmpty(user.getMycar())) {
            siv_love_car.setVisibility(View.GONE);
        } else {
            siv_love_car.setVisibility(View.VISIBLE);
            siv_love_car.setRightText(user.getMycar());
        }
        // An empty carbon score shows as 0碳积分, the same rule DkSucess uses.
        tv_tjf.setText(TextUtils.isEmpty(user.getCarbon_score()) ? "0碳积分" : user.getCarbon_score() + "碳积分");
        GlideUtil.getInstance().intoHead(mContext, user.getHead_img(), roundedImageView);
        tv_name.setText(user.getNick_name() == null ? "" : user.getNick_name());
        // A messageStatus of 1 posts HideMessage(true), which onHideMessage turns into a visible
        // dot; any other value hides it.
        if (user.getMessageStatus() == 1)
            EventBus.getDefault().post(new HideMessage(true));
        else EventBus.getDefault().post(new HideMessage(false));

    }

    @Override
    public void getUserFail(ApiException exception) {
        // Passing false marks the pull-to-refresh as failed. The old data stays on screen and the
        // error message is toasted.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        ToastUtils.showShort(mContext, exception.getMessage());
    }


    /**
     * 显示或隐藏消息提示
     *
     * @param hideMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideMessage(HideMessage hideMessage) {
        // A true isHide makes iv_message_tip2 visible and false makes it gone. userInfo and the
        // message button post these values.
        if (hideMessage.isHide())
            iv_message_tip2.setVisibility(View.VISIBLE);
        else iv_message_tip2.setVisibility(View.GONE);

    }

    /***
     * 刷新数据
     * @param updateUserEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserEventBus(UpdateUserEvent updateUserEvent) {
        // Any user update elsewhere triggers a full refetch rather than a local patch.
        mPresenter.getUserInfo();
    }

    /***
     * 修改地址更新数据
     * @param homeAddressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(HomeAddressEvent homeAddressEvent) {
        // Address changes are handled the same way, by refetching the whole user.
        mPresenter.getUserInfo();
    }

    /***
     * 下拉刷新，请求数据
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down runs the same fetch; userInfo or getUserFail ends the spinner.
        mPresenter.getUserInfo();
    }

}
