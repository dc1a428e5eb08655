/*
 * Shows yesterday's ranking by posting once to the rank endpoint and binding the single RankBean
 * it returns. The user's own avatar, nickname, position and score fill the header views, and the
 * totalsort list feeds a RankAdapter. The RecyclerView gets its layout manager in initView, before
 * the data call in initData can attach the adapter.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.view_and_util.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.RankBean;
import com.teldarix.fctravel.moudle.practice.adapter.RankAdapter;

/**
 * 昨日排行：自己的名次和得分在上，总榜（前三名奖牌、奖励）在下。
 */
public class YesterdayRankActivity extends BaseTitleActivity<BaseContract.BasePresenter> {
    RecyclerView rv_rank;
    RoundedImageView iv_rank_head;
    TextView tv_rank_name;
    TextView tv_rank_ranking;
    TextView tv_rank_score;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, YesterdayRankActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_yesterday_rank;
    }

    @Override
    public void initView() {
        setTitle("昨日排行");
        // The layout manager must be in place before the adapter arrives in onSuccess, because a
        // RecyclerView without one lays out no rows.
        rv_rank.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/broker-study/rank").execute(new ProgressDialogCallBack<RankBean>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                toast(e);
            }

            @Override
            public void onSuccess(RankBean rank) {
                // The avatar is loaded with the default head drawable and a rounding value of 4.
                GlideUtil.getInstance().loadRoundImage(YesterdayRankActivity.this, rank.getHead_img(), R.drawable.ic_defult_head, 4, iv_rank_head);
                tv_rank_name.setText(rank.getNick_name());
                tv_rank_ranking.setText(rank.getRanking());
                tv_rank_score.setText(rank.getMs());
                // A new adapter is created on each success rather than refreshing an existing one.
                rv_rank.setAdapter(new RankAdapter(R.layout.item_rank, rank.getTotalsort()));
            }
        });
    }
}
