/*
 * Drives the broker tab of the main screen. One POST fills a horizontal level list, a top-three
 * ranking block and a scrolling notice strip. That fetch runs on first data load, on
 * pull-to-refresh and on every StudyEvent, and each success or failure closes the refresh header.
 * planBeans is shared between the fetch callback and the item-click handler. agentLearnAdapter,
 * created in initView, must exist before any fetch completes or any item is clicked. Taps on the
 * fixed entries either open web pages whose URLs come from FcUserManager's html URL map or launch
 * other screens.
 */
package com.teldarix.fctravel.moudle.agent.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.view_and_util.immersive.ImmersionBar;
import com.example.view_and_util.util.GlideUtil;
import com.example.view_and_util.view.news.NewsflashView;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.fragment.BaseBarFragment;
import com.teldarix.fctravel.event.StudyEvent;
import com.teldarix.fctravel.model.AgentBean;
import com.teldarix.fctravel.model.Authentication;
import com.teldarix.fctravel.moudle.agent.adapter.AgentLearnAdapter;
import com.teldarix.fctravel.moudle.personal.activity.MyConnectionsActivityy;
import com.teldarix.fctravel.moudle.practice.activity.EverydayPrecticeActivity;
import com.teldarix.fctravel.moudle.practice.activity.StudytOnlineActivity;
import com.teldarix.fctravel.moudle.practice.activity.YesterdayRankActivity;
import com.teldarix.fctravel.moudle.team.activity.ShareFriendActivity;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.DividerItemDecoration;
import com.teldarix.fctravel.view.GallerySnapHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：主界面的经纪人页面
 */
@NBSInstrumented
public class AgentFragment extends BaseBarFragment implements OnRefreshListener {
    @BindView(R.id.rv_agent_jjrxx)
    RecyclerView rv_agent_jjrxx;
    @BindView(R.id.tv_agent_jjrxx)
    TextView tv_agent_jjrxi;
    @BindView(R.id.agent_news)
    NewsflashView newsflash;
    @BindView(R.id.riv_agent_head_one)
    RoundedImageView riv_agent_head_one;
    @BindView(R.id.riv_agent_head_two)
    RoundedImageView riv_agent_head_two;
    @BindView(R.id.riv_agent_head_three)
    RoundedImageView riv_agent_head_three;
    @BindView(R.id.srl_agent)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.agent_scroll)//listview的scrollview
            ScrollView scroll_agent;
    @BindView(R.id.tv_agent_nick_one)//排名第一的账号昵称
            TextView tv_agent_nick_one;
    @BindView(R.id.tv_agent_nick_three)//排名第三的昵称
            TextView tv_agent_nick_three;
    @BindView(R.id.tv_agent_nick_two)//排名第二的昵称
            TextView tv_agent_nick_two;
    @BindView(R.id.tv_jf_one)//排名第一的账号的积分
            TextView tv_jf_one;
    @BindView(R.id.tv_jf_three)//排名第三的积分
            TextView tv_jf_three;
    @BindView(R.id.tv_jf_two)//排名第二的积分
            TextView tv_jf_two;

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static AgentFragment newInstance() {
        Bundle args = new Bundle();
        AgentFragment fragment = new AgentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_agent;
    }

    /**
     * Created in initView; both the fetch callback and recycleOnclick dereference it.
     */
    AgentLearnAdapter agentLearnAdapter;

    /**
     * Each successful fetch replaces this list rather than mutating it. The click handler's
     * positions match the rows only because setNewData is given this same list.
     */
    List<AgentBean.PlanBean> planBeans = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        setEventBusEnabled();
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rv_agent_jjrxx.setLayoutManager(manager);
        agentLearnAdapter = new AgentLearnAdapter(R.layout.adapter_agent_learn, planBeans);
        rv_agent_jjrxx.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL_LIST, 20, getResources().getColor(R.color.white)));
        rv_agent_jjrxx.setAdapter(agentLearnAdapter);
        new GallerySnapHelper().attachToRecyclerView(rv_agent_jjrxx);
        // Must come after the adapter is created, because recycleOnclick sets the listener on
        // agentLearnAdapter.
        recycleOnclick();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the tab during a refresh closes the header so the spinner does not keep running.
        // The null check covers calls that arrive before the views are bound.
        if (!isVisibleToUser && refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @OnClick({R.id.tv_agent_jljz, R.id.tv_agent_jjrsy, R.id.tv_agent_xxphb, R.id.tv_agent_road, R.id.rl_agent_xxzl, R.id.tv_agent_wdtd, R.id.tv_agent_yqhy, R.id.iv_certification_now})
    public void onClick(View v) {
        // The early break in the certification case leaves only the switch, so onClickEventExit
        // below still runs for every tap.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_agent_jljz://奖励机制
                // Each web entry needs its key in getHtmlUrl(); with a missing key, get returns
                // null and toString throws NullPointerException.
                String jljz = ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("incentives").toString());
                FcWebViewActivity.newInstance(activity, "奖励机制", jljz);
                break;
            case R.id.tv_agent_jjrsy://经纪人收益
                String jjrsy = ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("broker-earnings").toString());
                FcWebViewActivity.newInstance(activity, "经纪人收益", jjrsy);
                break;
            case R.id.tv_agent_xxphb://昨日排行
                YesterdayRankActivity.newInstance(activity);
                break;
            case R.id.tv_agent_road://经纪人之路
                String agent_road = ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("agent-road").toString());
                FcWebViewActivity.newInstance(activity, "经纪人之路", agent_road);
                break;
            case R.id.rl_agent_xxzl://学习专练
                EverydayPrecticeActivity.newInstance(activity);
                break;
            case R.id.tv_agent_wdtd://我的团队
                MyConnectionsActivityy.newInstance(activity);
                break;
            case R.id.tv_agent_yqhy://邀请好友
                ShareFriendActivity.newInstance(activity);
                break;
            case R.id.iv_certification_now://车主介绍人
                // TextUtils.isEmpty is true for both null and "". In that case the popup is shown
                // and the page is not opened.
                if (TextUtils.isEmpty(user.getId_num())) {//没实名
                    FcPopUtil.authNameOrAgent(activity, 1);
                    break;
                }
                // The broker and exam flags are appended as query parameters; for example,
                // is_broker 1 and is_exam 0 add "&isBroker=1&isExam=0".
                FcWebViewActivity.newInstance(activity, "车主介绍人", ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("owner-introduce").toString()) +
                        "&isBroker=" + user.getIs_broker() + "&isExam=" + user.getIs_exam());
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void initData() {
        // Load-more is off, so data is fetched only on initial load, pull-to-refresh and study
        // events.
        refreshLayout.setEnableLoadMore(false);
        getData();
    }

    private void getData() {
        FCHttp.post("index.php?r=v1_5/news/news").execute(new SimpleCallBack<AgentBean>() {
            @Override
            public void onSuccess(AgentBean agentBean) {
                // The null checks guard callbacks that arrive while refreshLayout is not bound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // The list must be assigned before setNewData, so the click handler reads the same
                // list the adapter now shows.
                planBeans = agentBean.getPlan();
                agentLearnAdapter.setNewData(planBeans);
                //排行榜
                setRankingList(agentBean.getRankList());
                setExamination(agentBean.getEmamineNotice());
            }

            @Override
            public void onError(ApiException e) {
                if (refreshLayout != null) {
                    // Passing false ends the refresh as failed rather than as successful.
                    refreshLayout.finishRefresh(false);
                }
                toast(e.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthShow(Authentication authentication) {
        // Only a hidden event (isShow false) marks the cached user as a broker and saves it; a
        // shown event changes nothing.
        if (!authentication.isShow()) {
            user.setIs_broker(1);
            FcUserManager.setUserInfo(user);
        }
    }

    /**
     * 最新考试启示
     *
     * @param emamineNoticeBeans
     */
    private void setExamination(List<AgentBean.EmamineNoticeBean> emamineNoticeBeans) {
        List<String> stringList = new ArrayList<>();
        // Notice contents keep the server's order. An empty list still passes an empty list to the
        // view and starts flipping.
        for (AgentBean.EmamineNoticeBean emamineNoticeBean : emamineNoticeBeans) {
            stringList.add(emamineNoticeBean.getContent());
        }
        newsflash.setBlackNewsflash(stringList);
        newsflash.startFlipping();

    }

    /**
     * 设置排行榜
     */
    private void setRankingList(List<AgentBean.RankListBean> rankListBeans) {
        // Only indexes 0 to 2 are drawn and later entries are ignored. If fewer than three come
        // back, the unused slots keep whatever an earlier fetch put there.
        for (int i = 0; i < rankListBeans.size(); i++) {
            AgentBean.RankListBean bean = rankListBeans.get(i);
            // For example, reward 50 gives "获得<font color=\"#2AC369\">50</font>碳积分". Html.fromHtml
            // then renders the number in that colour.
            String s = "获得<font color=\"#2AC369\">" + bean.getReward() + "</font>碳积分";
            if (i == 0) {//第一名
                GlideUtil.getInstance().loadRoundImage(mContext, bean.getHead_img(), R.drawable.ic_defult_head, 4, riv_agent_head_one);
                tv_agent_nick_one.setText(bean.getNick_name());
                tv_jf_one.setText(Html.fromHtml(s));
            } else if (i == 1) {//第二名
                GlideUtil.getInstance().loadRoundImage(mContext, bean.getHead_img(), R.drawable.ic_defult_head, 4, riv_agent_head_two);
                tv_agent_nick_two.setText(bean.getNick_name());
                tv_jf_two.setText(Html.fromHtml(s));
            } else if (i == 2) {//第三名
                GlideUtil.getInstance().loadRoundImage(mContext, bean.getHead_img(), R.drawable.ic_defult_head, 4, riv_agent_head_three);
                tv_agent_nick_three.setText(bean.getNick_name());
                tv_jf_three.setText(Html.fromHtml(s));
            }
        }

    }

    public void recycleOnclick() {
        agentLearnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from planBeans, which matches the adapter's data because both hold the
                // same list after each fetch.
                AgentBean.PlanBean planBean = planBeans.get(position);
                // States 0 and 3 open the study screen with a one-based level number, so position
                // 2 opens level 3. State 1 shows the passed toast, and any other state shows the
                // unlock toast.
                if (planBean.getIsLearn() == 0 || planBean.getIsLearn() == 3) {
                    StudytOnlineActivity.newInstance(activity, position + 1, planBean.getId());
                } else if (planBean.getIsLearn() == 1) {
                    ToastUtils.showShort(mContext, "已过关！");
                } else {
                    ToastUtils.showShort(mContext, "请先解锁！");
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Runs the same fetch as the first load; the callback ends the header either way.
        getData();
    }


    /**
     * 收到学习事件后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEveryDaySyudyEvent(StudyEvent event) {
        // The event's contents are not read; any StudyEvent triggers a full refetch.
        getData();
    }


}
