/*
 * Runs a timed mock exam over the questions of the MockExamBean passed in the intent.
 * afterOnCreate copies the paper's questions into mData, initView builds a horizontal
 * one-question-per-page pager plus a six-column number grid, and initData starts the countdown.
 * Answers are only recorded here, not graded. submit sends them with the time used to
 * ExaminationPresenter, whose submitSuccess or submitFail callback either opens the result page or
 * allows another hand-in. Skin changes arrive as ExaminationEvent on the main thread.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.event.ExaminationEvent;
import com.teldarix.fctravel.model.TopicBean;
import com.teldarix.fctravel.moudle.examcard.adapter.ExamTopicAdapter;
import com.teldarix.fctravel.moudle.examcard.adapter.ExaminationAdapter;
import com.teldarix.fctravel.moudle.examcard.base.BasePracticePageActivity;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.examcard.model.MockExamBean;
import com.teldarix.fctravel.moudle.examcard.model.MockResultBean;
import com.teldarix.fctravel.moudle.examcard.model.SnapPageScrollListener;
import com.teldarix.fctravel.moudle.examcard.mvp.ExaminationContract;
import com.teldarix.fctravel.moudle.examcard.mvp.ExaminationPresenter;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.view.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模拟考试答题页: answers the paper against the countdown and hands it in when the user asks or
 * the time runs out.
 */
public class ExaminationActivity extends BasePracticePageActivity<ExaminationContract.Presenter> implements ExaminationContract.View, ExaminationAdapter.onResponseListener {

    private static final String KEY_PAPER = "paper";
    private static final String KEY_REGION_ID = "region_id";

    TextView tv_setting;
    RecyclerView rv_exam_practice;
    TextView tvCount;
    RecyclerView rvNumber;
    RelativeLayout rlDragView;
    SlidingUpPanelLayout slidingLayout;
    RelativeLayout rlExam;
    RelativeLayout rlExamDone;
    TextView tv_exam_right;
    TextView tv_exam_wrong;

    private MockExamBean mPaper;
    private String region_id;
    private final List<Questions> mData = new ArrayList<>();
    /**
     * mTopics is built from mData once in initView, one number per question in the same order, so
     * a position in either list names the same question.
     */
    private final List<TopicBean> mTopics = new ArrayList<>();
    private ExaminationAdapter mAdapter;
    private ExamTopicAdapter mTopicAdapter;
    private int currentPosition = 0;
    /**
     * Set by the first submit and cleared only by submitFail, so the button and the countdown end
     * can't send the paper twice while a request is pending or after it has succeeded.
     */
    private boolean handedIn = false;

    public static void newInstance(Activity activity, MockExamBean paper, String region_id) {
        Intent intent = new Intent(activity, ExaminationActivity.class);
        intent.putExtra(KEY_PAPER, paper);
        intent.putExtra(KEY_REGION_ID, region_id);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_practice;
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        mPresenter = new ExaminationPresenter(this);
        setEventBusEnabled();
        mPaper = (MockExamBean) getIntent().getSerializableExtra(KEY_PAPER);
        region_id = getIntent().getStringExtra(KEY_REGION_ID);
        // A paper with no question list leaves mData empty, and selectPage then shows 0/0.
        if (mPaper.getList() != null) {
            mData.addAll(mPaper.getList());
        }
    }

    @Override
    public void initView() {
        setLeftLeftText("模拟考试", null);
        rv_exam_practice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(rv_exam_practice);
        // Swipes reach selectPage through onPageSelected, which keeps currentPosition in step with
        // the visible question; answer relies on it.
        rv_exam_practice.addOnScrollListener(new SnapPageScrollListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        mAdapter = new ExaminationAdapter(R.layout.item_exam_question, mData, this);
        rv_exam_practice.setAdapter(mAdapter);
        for (int i = 0; i < mData.size(); i++) {
            TopicBean topic = new TopicBean();
            topic.setNum(i + 1);
            mTopics.add(topic);
        }
        slidingLayout.setDragView(rlDragView);
        rvNumber.setLayoutManager(new GridLayoutManager(this, 6));
        mTopicAdapter = new ExamTopicAdapter(R.layout.item_exam_topic, mTopics);
        mTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            rv_exam_practice.scrollToPosition(position);
            selectPage(position);
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });
        rvNumber.setAdapter(mTopicAdapter);
        tv_setting.setOnClickListener(v -> FcPopUtil.showCheckFontAndSkin(this, v));
        // The done panel and the clear-records button of the shared practice layout are hidden on
        // this page.
        rlExamDone.setVisibility(View.GONE);
        findViewById(R.id.tv_exam_clean).setVisibility(View.GONE);
        setTvHandPaper(v -> submit());
    }

    @Override
    public void initData() {
        mPresenter.setFontSize();
        mPresenter.setSkinSbumitPaper();
        // Reaching zero hands the paper in through the same submit as the button, so the handedIn
        // guard covers both.
        getCountdownView().setOnCountdownEndListener(cv -> submit());
        // Duration is in minutes; for example, 45 gives 45 × 60 × 1000 = 2,700,000 ms.
        getCountdownView().start(mPaper.getDuration() * 60 * 1000L);
        selectPage(0);
    }

    private void selectPage(int position) {
        currentPosition = position;
        int done = 0;
        for (int i = 0; i < mTopics.size(); i++) {
            mTopics.get(i).setCurrent(i == position);
            done += mTopics.get(i).isHaveDone() ? 1 : 0;
        }
        mTopicAdapter.notifyDataSetChanged();
        tvCount.setText(mData.isEmpty() ? "0/0" : (position + 1) + "/" + mData.size());
        // On this page the two labels show answered and unanswered counts: with 100 questions and
        // 30 answered, they read 30 and 70.
        tv_exam_right.setText(String.valueOf(done));
        tv_exam_wrong.setText(String.valueOf(mData.size() - done));
    }

    @Override
    public void onSetResponse(String res) {
        answer(res);
    }

    @Override
    public void onSetResponse(List<String> res) {
        // Copies before sorting so the caller's list is left as it was. Joining in sorted order
        // turns [C, A] into "AC", so the same choices give the same key in whatever order they
        // were tapped.
        List<String> keys = new ArrayList<>(res);
        Collections.sort(keys);
        answer(TextUtils.join("", keys));
    }

    private void answer(String checkKey) {
        // Guards an empty paper, where currentPosition 0 has no question.
        if (currentPosition >= mData.size()) {
            return;
        }
        Questions question = mData.get(currentPosition);
        // Correctness is not checked here; the chosen key travels with mData to submitPaper.
        question.setCheckKey(checkKey);
        question.setIsHaveDone(1);
        mTopics.get(currentPosition).setHaveDone(true);
        mAdapter.notifyItemChanged(currentPosition);
        selectPage(currentPosition);
    }

    /**
     * Hands in the paper with the time used so far.
     */
    private void submit() {
        if (handedIn) {
            return;
        }
        handedIn = true;
        // Time used is the full duration minus what is left: 2,700,000 ms total with 600,000 ms
        // left gives 2,100,000 ms.
        long useTime = mPaper.getDuration() * 60 * 1000L - getCountdownTime();
        mPresenter.submitPaper(mPaper.getBank_id(), mData, useTime);
    }

    @Override
    public void submitSuccess(MockResultBean mockResultBean) {
        getCountdownView().stop();
        // region_id is set on the result before it is posted on EventBus and passed to the result
        // page, whose follow-up buttons use it.
        mockResultBean.setRegion_id(region_id);
        EventBus.getDefault().post(mockResultBean);
        MockExamResultActivity.newInstance(this, mockResultBean);
        finish();
    }

    @Override
    public void submitFail() {
        // Clearing the flag lets the user hand the paper in again after a failed request.
        handedIn = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinChanged(ExaminationEvent event) {
        // Reapplies the skin and redraws both lists so existing item views pick up the change.
        mPresenter.setSkinSbumitPaper();
        mAdapter.notifyDataSetChanged();
        mTopicAdapter.notifyDataSetChanged();
    }
}
