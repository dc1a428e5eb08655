/*
 * Drives the car home tab: it shows ad and activity carousels, a news ticker, a message button
 * with a red dot, service shortcuts and three small plus one large car picture tiles. initView
 * reads the saved user, creates the presenter and sets up the fixed views. initData asks the
 * presenter for data by the user's city name, so it needs initView to have run first. The
 * presenter answers through getDataSuccess or getDataError, and getDataSuccess stores the response
 * in carBean for the click handlers to read later. EventBus events toggle the red dot, store the
 * map location and reload the tab after a city change.
 */
package com.teldarix.fctravel.moudle.car.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.view_and_util.immersive.ImmersionBar;
import com.example.view_and_util.util.GlideUtil;
import com.example.view_and_util.view.news.NewsflashView;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.fragment.BaseBarFragment;
import com.teldarix.fctravel.event.HomeAddressEvent;
import com.teldarix.fctravel.event.MapEvent;
import com.teldarix.fctravel.model.CarBean;
import com.teldarix.fctravel.model.HideMessage;
import com.teldarix.fctravel.moudle.car.activity.ActivityList;
import com.teldarix.fctravel.moudle.car.activity.ChargingPileActivity;
import com.teldarix.fctravel.moudle.car.activity.ChoiceEntryActivity;
import com.teldarix.fctravel.moudle.car.activity.EventCenterActivity;
import com.teldarix.fctravel.moudle.car.activity.InformationListActivity;
import com.teldarix.fctravel.moudle.car.activity.MessageActivity;
import com.teldarix.fctravel.moudle.car.activity.MoreServiceActivity;
import com.teldarix.fctravel.moudle.car.activity.NewPeopleGiftActivity;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.moudle.car.mvp.CarContract;
import com.teldarix.fctravel.moudle.car.mvp.CarPresenter;
import com.teldarix.fctravel.moudle.carstore.activity.SelectCarActivity;
import com.teldarix.fctravel.moudle.carstore.activity.SelectCityActivity;
import com.teldarix.fctravel.moudle.navigation.activityfragment.ChargingPileListActivity;
import com.teldarix.fctravel.push.PushBean;
import com.teldarix.fctravel.utils.CommonUtils;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.GlideImageLoader;
import com.teldarix.fctravel.utils.JumpCenter;
import com.teldarix.fctravel.view.FcPopWindow;
import com.teldarix.fctravel.view.ShadowDrawable;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 车页fragment
 */
public class CarFragment extends BaseBarFragment<CarPresenter> implements CarContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Top carousel; its images and click targets come from the ads list of the latest response.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.srl_car)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.car_newsflash)
    NewsflashView newsflashView;
    /**
     * Activity carousel built from the two fixed drawables in activityList; a tap position picks
     * the screen to open.
     */
    @BindView(R.id.activity_banner)
    Banner activityBanner;
    @BindView(R.id.small_pic_one)
    ImageView small_pic_one;
    @BindView(R.id.small_pic_two)
    ImageView small_pic_two;
    @BindView(R.id.small_pic_three)
    ImageView small_pic_three;
    @BindView(R.id.large_pic)
    ImageView large_pic;
    @BindView(R.id.sv_car)
    ScrollView sv_car;
    /**
     * Shows the current city name; its text colour and arrow icon switch between light and dark as
     * the page scrolls.
     */
    @BindView(R.id.tv_car_address)
    TextView tv_car_address;
    @BindView(R.id.tv_new_people)
    TextView tv_new_people;
    @BindView(R.id.iv_car_message)
    ImageView iv_car_message;
    /**
     * Red dot on the message icon; only onHideMessage changes its visibility.
     */
    @BindView(R.id.iv_car_message_tip)
    ImageView iv_car_message_tip;
    /**
     * Drawable ids in display order; index 0 must stay the event center image and index 1 the
     * activity list image to match the click switch.
     */
    private List<Integer> activityList;
    /**
     * Latest successful response; null until the first getDataSuccess, and the picture tile
     * handlers do nothing while it is null.
     */
    private CarBean carBean;
    /**
     * News items from the latest response; positions line up with the ticker titles, so a ticker
     * click index selects from this list.
     */
    private List<CarBean.NewsBean> list = new ArrayList<>();
    /**
     * 用户首页传值过来的纬度
     */
    public double lat;
    /**
     * 用户首页传值过来的经度
     */
    public double lng;
    /**
     * Filled together with lat and lng from a MapEvent; until one arrives, lat and lng stay 0.0
     * and city stays null.
     */
    public String city;

    public static CarFragment newInstance() {
        return new CarFragment();
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        setToolBar(mToolbar);
        // user is read here and used again by initData, the refresh listener, the message button
        // and toAuth.
        user = FcUserManager.getUserInfo();
        tv_car_address.setText(user.getCity_name());
        setEventBusEnabled();
        // The presenter is created here, so initData and the click handlers must only run after
        // initView.
        mPresenter = new CarPresenter();
        // Only pull-down refresh is used, which is why onLoadMore below does nothing.
        refreshLayout.setEnableLoadMore(false);
        activityList = new ArrayList<>();
        activityList.add(R.drawable.ic_event_center);
        activityList.add(R.drawable.ic_activity_list_ad);
        activityBanner.setImages(activityList).setImageLoader(new GlideImageLoader(MyApplication.getAppContext())).start();
        activityBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions follow the order of activityList: 0 opens the event center, 1 opens
                // the activity list, and any other position is ignored.
                switch (position) {
                    case 0:
                        EventCenterActivity.newInstance(activity);
                        break;
                    case 1:
                        ActivityList.newInstance(activity);
                        break;
                    default:
                        break;
                }
            }
        });
        // The three tiles get the same shadow background; only the target view differs between
        // these calls.
        ShadowDrawable.setShadowDrawable(small_pic_one, Color.parseColor("#FFFFFF"), ContextUtils.dip2px(mContext, 2), Color.parseColor("#26000000"), ContextUtils.dip2px(mContext, 5), 0, 0);
        ShadowDrawable.setShadowDrawable(small_pic_two, Color.parseColor("#FFFFFF"), ContextUtils.dip2px(mContext, 2), Color.parseColor("#26000000"), ContextUtils.dip2px(mContext, 5), 0, 0);
        ShadowDrawable.setShadowDrawable(small_pic_three, Color.parseColor("#FFFFFF"), ContextUtils.dip2px(mContext, 2), Color.parseColor("#26000000"), ContextUtils.dip2px(mContext, 5), 0, 0);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColorTransformEnable(false).navigationBarColor(R.color.white).init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab is hidden during a refresh, the header is closed so it is not left
        // spinning; refreshLayout may still be null before the views are bound.
        if (!isVisibleToUser) {
            //不可见
            if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                //关闭下拉刷新
                refreshLayout.closeHeaderOrFooter();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void initData() {
        // First load; the result comes back through getDataSuccess or getDataError.
        mPresenter.getDatas(user.getCity_name());
        // Opening the message list marks messages read in the saved user and posts
        // HideMessage(false), which onHideMessage handles by hiding the red dot.
        RxView.clicks(iv_car_message).subscribe(o -> {
            user.setMessageStatus(0);
            FcUserManager.setUserInfo(user);
            //消息列表
            MessageActivity.newInstance(activity);
            //取消小红点
            EventBus.getDefault().post(new HideMessage(false));
        });
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The toolbar is hidden as soon as the header is pulled down at all and shown
                // again only once the header is fully closed at percent 0.
                if (percent == 0) {
                    mToolbar.setVisibility(View.VISIBLE);
                } else {
                    mToolbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down refresh sends the same request as the first load; getDataSuccess or
                // getDataError then ends the refresh animation.
                mPresenter.getDatas(user.getCity_name());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });
        sv_car.setOnScrollChangeListener(new ScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 130 px the toolbar turns solid white and the status bar, city text, arrow
                // and message icon switch to dark.
                if (scrollY > 130) {
                    mToolbar.setBackgroundColor(Color.rgb(255, 255, 255));
                    ImmersionBar.with(activity).statusBarDarkFont(true, 1f).navigationBarColor(R.color.white).init();
                    tv_car_address.setTextColor(getResources().getColor(R.color.text_color));
                    Drawable drawable = activity.getDrawable(R.drawable.ic_check_address_black);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_car_address.setCompoundDrawables(null, null, drawable, null);
                    iv_car_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_message_black));

                } else if (scrollY >= 0) {
                    // Alpha grows linearly from 0 to 255 over the first 130 px: at scrollY 65 it
                    // is 65 / 130 * 255 = 127.5, truncated to 127, and at 130 it is 255.
                    int ratio = (int) (scrollY * 1.0f / 130 * 255);
                    int argb = Color.argb(ratio, 255, 255, 255);
                    mToolbar.setBackgroundColor(argb);

                    // The light text and icons come back only at the very top; between 1 and 130
                    // px only the background alpha changes, so after scrolling back from deep down
                    // the dark icons stay until scrollY reaches 0.
                    if (scrollY == 0) {
                        ImmersionBar.with(activity).statusBarDarkFont(false, 0f).navigationBarColor(R.color.white).init();
                        tv_car_address.setTextColor(getResources().getColor(R.color.white));
                        Drawable drawable = activity.getDrawable(R.drawable.ic_check_address);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_car_address.setCompoundDrawables(null, null, drawable, null);
                        iv_car_message.setImageDrawable(getResources().getDrawable(R.drawable.ic_message));
                    }
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideMessage(HideMessage message) {
        // A message with isHide() true shows the red dot and false hides it; getDataSuccess posts
        // true for messageStatus 1 and false for 0.
        if (message.isHide()) {
            iv_car_message_tip.setVisibility(View.VISIBLE);
        } else {
            iv_car_message_tip.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MapEvent event) {
        // Stores the location for later taps: the charging station shortcut and type 20 ads read
        // these fields.
        lat = event.getLat();
        lng = event.getLng();
        city = event.getCity();
    }

    @OnClick({R.id.tv_gdfw, R.id.tv_cdz, R.id.tv_zcw, R.id.tv_wzcx,
            R.id.tv_new_people, R.id.small_pic_one, R.id.small_pic_two, R.id.small_pic_three, R.id.large_pic, R.id.tv_car_address,
            R.id.rl_driver_auth,//司机专属认证
            R.id.rl_driver_recruit//加盟招募
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gdfw:
                MoreServiceActivity.newInstance(activity);
                break;
            case R.id.tv_cdz:
                // When the location check passes, the charging pile list opens at the stored
                // coordinates; otherwise ChargingPileActivity opens with mode 1. The click is
                // reported with type 1 in both cases.
                if (CommonUtils.isTeldLocation(String.valueOf(lat), String.valueOf(lng), city)) {
                    ChargingPileListActivity.newInstance(activity, String.valueOf(lat), String.valueOf(lng));
                } else {
                    ChargingPileActivity.newInstance(activity, 1);
                }
                //点击服量商充电站
                mPresenter.clickFLS(1, user.getCity_name());
                break;
            case R.id.tv_zcw:
                // Opens ChargingPileActivity with mode 2 and reports the click with type 2.
                ChargingPileActivity.newInstance(activity, 2);
                //点击服量商补能
                mPresenter.clickFLS(2, user.getCity_name());
                break;
            case R.id.tv_wzcx:
                // Needs a "break-rules" entry in the html url map.
                FcWebViewActivity.newInstance(activity, getString(R.string.WZCX), ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("break-rules").toString()));
                break;
            case R.id.tv_new_people:
                NewPeopleGiftActivity.newInstance(activity);
                break;
            case R.id.small_pic_one:
                // No response yet means the tap is ignored; the tile opens a web page only when
                // car_list has an entry at its index with a non-empty url, and otherwise opens car
                // selection.
                if (carBean == null) {
                    return;
                }
                if (carBean.getCar_list() != null && carBean.getCar_list().size() > 0 && !TextUtils.isEmpty(carBean.getCar_list().get(0).getUrl())) {
                    CarBean.CarListBean carListBean = carBean.getCar_list().get(0);
                    String historyUrl = ContextUtils.getXlmsUrl(mContext, carListBean.getUrl());
                    // The shared url gets "&type=1" and the loaded page gets "&isApp=1" on top of
                    // that, so a base url B is shared as B&type=1 and loaded as B&type=1&isApp=1.
                    String url = historyUrl + "&type=1";
                    WebShareBean webShareBean = new WebShareBean();
                    webShareBean.setTitle(carListBean.getTitle());
                    webShareBean.setDesc("首付低、口碑好、车型多、金融更实惠，买新能源车就上示例平台！");
                    webShareBean.setUrl(url);
                    webShareBean.setBitmapType(2);
                    FcWebViewActivity.newInstance(activity, carListBean.getTitle(), url + "&isApp=1", webShareBean);
                } else {
                    SelectCarActivity.newInstance(getActivity(), 1);
                }
                break;
            case R.id.small_pic_two:
                if (carBean == null) {
                    return;
                }
                // Needs at least two entries: with car_list of size 1, this tile opens car
                // selection instead.
                if (carBean.getCar_list() != null && carBean.getCar_list().size() > 1 && !TextUtils.isEmpty(carBean.getCar_list().get(1).getUrl())) {
                    CarBean.CarListBean carListBean = carBean.getCar_list().get(1);
                    String historyUrl = ContextUtils.getXlmsUrl(mContext, carListBean.getUrl());
                    String url = historyUrl + "&type=1";
                    WebShareBean webShareBean = new WebShareBean();
                    webShareBean.setTitle(carListBean.getTitle());
                    webShareBean.setDesc("首付低、口碑好、车型多、金融更实惠，买新能源车就上示例平台！");
                    webShareBean.setUrl(url);
                    webShareBean.setBitmapType(2);
                    FcWebViewActivity.newInstance(activity, carListBean.getTitle(), url + "&isApp=1", webShareBean);
                } else {
                    SelectCarActivity.newInstance(getActivity(), 1);
                }
                break;
            case R.id.small_pic_three:
                if (carBean == null) {
                    return;
                }
                // Needs at least three entries, because index 2 is read.
                if (carBean.getCar_list() != null && carBean.getCar_list().size() > 2 && !TextUtils.isEmpty(carBean.getCar_list().get(2).getUrl())) {
                    CarBean.CarListBean carListBean = carBean.getCar_list().get(2);
                    String historyUrl = ContextUtils.getXlmsUrl(mContext, carListBean.getUrl());
                    String url = historyUrl + "&type=1";
                    WebShareBean webShareBean = new WebShareBean();
                    webShareBean.setTitle(carListBean.getTitle());
                    webShareBean.setDesc("首付低、口碑好、车型多、金融更实惠，买新能源车就上示例平台！");
                    webShareBean.setUrl(url);
                    webShareBean.setBitmapType(2);
                    FcWebViewActivity.newInstance(activity, carListBean.getTitle(), url + "&isApp=1", webShareBean);
                } else {
                    SelectCarActivity.newInstance(getActivity(), 1);
                }
                break;
            case R.id.large_pic:
                if (carBean == null) {
                    return;
                }
                // Same rules as the small tiles, but reads the single large_pic object instead of
                // a car_list entry.
                if (carBean.getLarge_pic() != null && !TextUtils.isEmpty(carBean.getLarge_pic().getUrl())) {
                    String historyUrl = ContextUtils.getXlmsUrl(mContext, carBean.getLarge_pic().getUrl());
                    String url = historyUrl + "&type=1";
                    WebShareBean webShareBean = new WebShareBean();
                    webShareBean.setTitle(carBean.getLarge_pic().getTitle());
                    webShareBean.setDesc("首付低、口碑好、车型多、金融更实惠，买新能源车就上示例平台！");
                    webShareBean.setUrl(url);
                    webShareBean.setBitmapType(2);
                    FcWebViewActivity.newInstance(activity, carBean.getLarge_pic().getTitle(), url + "&isApp=1", webShareBean);
                } else {
                    SelectCarActivity.newInstance(getActivity(), 1);
                }
                break;
            case R.id.rl_driver_auth:
                //司机专属认证
                toAuth();
                break;
            case R.id.rl_driver_recruit:
                //加盟招募
                ChoiceEntryActivity.newInstance(activity);
                break;
            case R.id.tv_car_address:
                SelectCityActivity.newInstance(activity, 2);
                break;
        }
    }

    public void showSoon() {
        // Inflates the popup layout and shows it centred over the fragment's root view, dimming
        // the background to alpha 0.2; a tap outside closes it.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.popwindow_jjsx, null);
        FcPopWindow.PopupWindowBuilder builder = new FcPopWindow.PopupWindowBuilder(activity)
                .setView(inflate)
                //背景变暗
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
                .setBgDarkAlpha(0.2f);
        FcPopWindow popWindow = builder.create();
        popWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
    }

    /**
     * 跳转到司机认证流程html
     */
    public void toAuth() {
        // Needs a "certification-process" entry in the html url map. The shop mobile and name are
        // URL-encoded; the other fields are appended to the url as they are.
        String historyUrl = ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("certification-process").toString());
        String url = historyUrl + "&isDriver=" + user.getIs_driver()
                + "&shopMobile=" + Uri.encode(user.getShop_mobile())
                + "&shopAddress=" + Uri.encode(user.getShop_name())
                + "&isBuyCar=" + user.getIs_buy_car();
        // The page title is a fixed string; only the url carries the user's fields.
        FcWebViewActivity.newInstance(activity, "认证流程", url);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both carousels auto play only between onStart and onStop, so they stop while the
        // fragment is not started.
        banner.startAutoPlay();
        activityBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
        activityBanner.stopAutoPlay();

    }

    @Override
    public void getDataSuccess(CarBean carBean) {
        if (refreshLayout != null) {
            // Ends the animation for both the first load and a pull refresh; the null check covers
            // a response that arrives when the views are not bound.
            refreshLayout.finishRefresh();
        }
        this.carBean = carBean;
        CarBean.LargePicBean largePicBean = this.carBean.getLarge_pic();
        // The large picture is replaced only when a media url is present; otherwise the previous
        // image stays.
        if (largePicBean != null && !TextUtils.isEmpty(largePicBean.getMedia_url())) {
            GlideUtil.getInstance().intoDefault(mContext, largePicBean.getMedia_url(), large_pic);
        }
        if (this.carBean.getCar_list() != null) {
            // Only the first three entries are shown, mapped by index to the three tiles; extra
            // entries are ignored, and with fewer entries the remaining tiles keep their old
            // images.
            for (int i = 0; i < this.carBean.getCar_list().size(); i++) {
                CarBean.CarListBean carListBean = this.carBean.getCar_list().get(i);
                switch (i) {
                    case 0:
                        GlideUtil.getInstance().loadRoundImage(mContext, carListBean.getMedia_url(), 5, small_pic_one);
                        break;
                    case 1:
                        GlideUtil.getInstance().loadRoundImage(mContext, carListBean.getMedia_url(), 5, small_pic_two);
                        break;
                    case 2:
                        GlideUtil.getInstance().loadRoundImage(mContext, carListBean.getMedia_url(), 5, small_pic_three);
                        break;
                    default:

                        break;
                }

            }
        }
        // Only statuses 0 and 1 change the dot; any other value leaves it as it was. The event
        // reaches onHideMessage through EventBus on the main thread.
        if (this.carBean.getMessageStatus() == 0) {
            //取消小红点
            EventBus.getDefault().post(new HideMessage(false));
        } else if (this.carBean.getMessageStatus() == 1) {
            //显示小红点
            EventBus.getDefault().post(new HideMessage(true));
        }
        //轮播
        this.list = carBean.getNews();
        // The local titles list shadows the field: it holds only titles, in the same order as
        // this.list.
        List<String> list = new ArrayList<>();
        for (CarBean.NewsBean newsBean : this.list) {
            list.add(newsBean.getTitle());
        }
        newsflashView.setBlackNewsflash(list);
        newsflashView.startFlipping();
        newsflashView.setOnNewsflashClickListener(new NewsflashView.OnNewsflashClickListener() {
            @Override
            public void onNewsflashClick(int position) {
                // Reads the field at tap time, so a tap after a later refresh indexes the news of
                // the latest response.
                InformationListActivity.newInstance(activity, CarFragment.this.list.get(position).getId());
            }
        });
        //轮播图
        List<String> carouselPhoto = new ArrayList<>();
        // The banner is restarted only when at least one ad image exists; an empty ads list keeps
        // whatever images were shown before.
        for (CarBean.AdsBean adsBean : this.carBean.getAds()) {
            carouselPhoto.add(adsBean.getMedia_url());
        }
        if (carouselPhoto != null && carouselPhoto.size() > 0) {
            //轮播图
            banner.setImages(carouselPhoto).setImageLoader(new GlideImageLoader(MyApplication.getAppContext())).start();
        }
        // Reads carBean at tap time; the bounds check ignores positions outside the current ads
        // list.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                List<CarBean.AdsBean> ads = CarFragment.this.carBean.getAds();
                if (position < 0 || position >= ads.size()) {
                    return;
                }
                CarBean.AdsBean adsBean = ads.get(position);
                // Type 0 without params and type 1 without a non-empty params url are ignored;
                // every other ad reports the click through clickAds and then opens its target.
                if (adsBean.getParams() == null && adsBean.getType() == 0) {
                    return;
                } else if (adsBean.getType() == 1 && (adsBean.getParams() == null || TextUtils.isEmpty(adsBean.getParams().getUrl()))) {
                    return;
                } else {
                    //点击广告
                    mPresenter.clickAds(String.valueOf(adsBean.getId()));
                    jump(adsBean);
                }

            }
        });
    }


    /**
     * 跳转页面
     *
     * @param adsBean
     */
    public void jump(CarBean.AdsBean adsBean) {
        // id, media_url, title and url go into the map, and the type is set on pushBean, only when
        // params exist, so a type 20 ad without params gets a map holding just lat and lng and no
        // type.
        Map map = new HashMap();
        PushBean pushBean = new PushBean();
        if (adsBean.getParams() != null) {
            map.put("id", adsBean.getId());
            map.put("media_url", adsBean.getMedia_url());
            map.put("title", adsBean.getTitle());
            map.put("url", adsBean.getParams().getUrl());
            pushBean.setType(adsBean.getType());
            pushBean.setParams(map);
        }
        // Type 20 ads also carry the stored location, as strings such as "0.0" when no MapEvent
        // has arrived yet.
        if (adsBean.getType() == 20) {
            //将经纬度传过去
            map.put("lat", String.valueOf(lat));
            map.put("lng", String.valueOf(lng));
            pushBean.setParams(map);
        }
        // JumpCenter picks the page from the type and params in pushBean.
        JumpCenter.jumpPage(activity, adsBean.getTitle(), pushBean);
    }

    @Override
    public void getDataError(ApiException e) {
        if (refreshLayout != null) {
            // Marks the refresh as failed; carBean and the views keep the previous data.
            refreshLayout.finishRefresh(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(HomeAddressEvent homeAddressEvent) {
        // The reload calls onRefresh, which requests data with user's city name, so the user saved
        // by the city picker is read again first.
        user = FcUserManager.getUserInfo();
        refreshLayout.autoRefresh();
        // The label takes the city name straight from the event rather than from the reloaded
        // user.
        tv_car_address.setText(homeAddressEvent.getCityName());
    }

    @Override
    public void clickAdsSuccess(String id, String message) {

    }


}
