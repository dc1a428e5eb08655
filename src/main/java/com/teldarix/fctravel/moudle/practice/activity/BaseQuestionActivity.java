/*
 * Shared base for quiz screens. Subclasses supply the answer-card adapter and drag view, then
 * either call setQuestions with a list or call loadPaper to fetch a paper. setQuestions copies the
 * questions into mData and builds one TopicBean per question in mTopics; these back the pager and
 * the number grid, and page changes, card taps and answers keep the two in step. On timed papers
 * the countdown's end calls submit, which sends the answers and used time, passes the result to
 * onResult, opens the score screen and closes this one.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.Prectice;
import com.teldarix.fctravel.model.TopicBean;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.examcard.model.MockExamBean;
import com.teldarix.fctravel.moudle.practice.adapter.QuestionPagerAdapter;
import com.teldarix.fctravel.view.ReaderViewPager;
import com.teldarix.fctravel.view.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.iwgang.countdownview.CountdownView;

/**
 * 经纪人认证考试、闯关和错题共用：题目翻页（vp_test）和滑出面板里的答题卡（rv_number）；考卷类页面还有
 * broker-study/paper 的试卷、倒计时和交卷（broker-study/exam-input），成绩进 PracticeAchieveActivity。
 */
abstract class BaseQuestionActivity extends BaseTitleActivity<BaseContract.BasePresenter> implements QuestionPagerAdapter.OnAnswerListener {
    /**
     * initView uses all five of these views at once, so they must be assigned before it runs.
     */
    CountdownView countdownView;
    ReaderViewPager vpTest;
    TextView tvHandPaper;
    RecyclerView rvNumber;
    SlidingUpPanelLayout slidingLayout;

    /**
     * mData and mTopics are index-aligned, with topic i numbered i+1 for question i. Both are
     * final and refilled only in place, so adapters holding them keep valid references.
     */
    protected final List<Questions> mData = new ArrayList<>();
    protected final List<TopicBean> mTopics = new ArrayList<>();
    protected BaseQuickAdapter<TopicBean, BaseViewHolder> mTopicAdapter;
    /**
     * mPaper is set only by loadPaper, and submit does nothing while it is null, so a screen that
     * only calls setQuestions never hands in.
     */
    private MockExamBean mPaper;
    /**
     * handedIn becomes true only after a successful hand-in, and every later submit call then
     * returns at once.
     */
    private boolean handedIn;

    protected abstract BaseQuickAdapter<TopicBean, BaseViewHolder> getTopicAdapter(List<TopicBean> topics);

    protected abstract View getDragView();

    /**
     * 关卡的 plan id；认证考试为 0。
     */
    protected int getPlanId() {
        return 0;
    }

    /**
     * The default false is passed to each new QuestionPagerAdapter, and subclasses override it to
     * change that.
     */
    protected boolean showKey() {
        return false;
    }

    /**
     * This hook runs on a successful hand-in before the score screen opens, and by default it does
     * nothing.
     */
    protected void onResult(Prectice result) {
    }

    @Override
    public void initView() {
        // getDragView is called here, so a subclass's drag view has to be set before initView.
        slidingLayout.setDragView(getDragView());
        // The grid shows six numbers per row; for example, 20 questions take four rows (6, 6, 6,
        // 2).
        rvNumber.setLayoutManager(new GridLayoutManager(this, 6));
        // The adapter gets mTopics itself, so later changes to that list appear after
        // notifyDataSetChanged.
        mTopicAdapter = getTopicAdapter(mTopics);
        mTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            vpTest.setCurrentItem(position);
            // A tap jumps to that question and collapses the panel, and when the page actually
            // changes, the pager listener marks it current.
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });
        rvNumber.setAdapter(mTopicAdapter);
        vpTest.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
    }

    /**
     * A null list gives an empty paper, and each call replaces both lists and the pager adapter.
     */
    protected void setQuestions(List<Questions> list) {
        mData.clear();
        mTopics.clear();
        if (list != null) {
            mData.addAll(list);
        }
        for (int i = 0; i < mData.size(); i++) {
            TopicBean topic = new TopicBean();
            // Numbers are 1-based, so index 0 shows as 1.
            topic.setNum(i + 1);
            mark(topic, mData.get(i));
            mTopics.add(topic);
        }
        // A new pager adapter is built on each call from mData and showKey, with this activity as
        // the listener that receives answers.
        vpTest.setAdapter(new QuestionPagerAdapter(mData, showKey(), this));
        // Question 1 is marked current here by hand, because setting an adapter does not fire
        // onPageSelected for the first page.
        selectPage(0);
    }

    /**
     * When position is in range, exactly one topic is current afterwards and the whole card
     * redraws; an out-of-range position leaves none current.
     */
    private void selectPage(int position) {
        for (int i = 0; i < mTopics.size(); i++) {
            mTopics.get(i).setCurrent(i == position);
        }
        mTopicAdapter.notifyDataSetChanged();
    }

    /**
     * 已答的题：对错只在试卷带答案时（闯关）标出。
     */
    private void mark(TopicBean topic, Questions q) {
        // Only isHaveDone == 1 counts as done.
        topic.setHaveDone(q.getIsHaveDone() == 1);
        // Without a right_key only the done mark changes, and ok and wrong keep their earlier
        // values. For example, right_key "A" with checkKey "B" gives ok false and wrong true.
        if (q.getIsHaveDone() == 1 && q.getRight_key() != null) {
            // equals is called on the right_key that was just checked to be non-null, so a null
            // checkKey gives false rather than an exception.
            topic.setOk(q.getRight_key().equals(q.getCheckKey()));
            topic.setWrong(!topic.isOk());
        }
    }

    /**
     * Called by the pager adapter with the page index. It records the choice on the shared
     * Questions object so submit sends it, then refreshes both the pages and the card.
     */
    @Override
    public void onAnswer(int position, String checkKey) {
        Questions q = mData.get(position);
        q.setCheckKey(checkKey);
        q.setIsHaveDone(1);
        mark(mTopics.get(position), q);
        // getAdapter returns the one set in setQuestions, so answers can only arrive after that
        // call.
        vpTest.getAdapter().notifyDataSetChanged();
        mTopicAdapter.notifyDataSetChanged();
    }

    /**
     * plan_id comes from getPlanId. If fetching fails, the screen closes because there is nothing
     * to answer.
     */
    protected void loadPaper() {
        Map<String, Object> map = new HashMap<>();
        map.put("plan_id", getPlanId());
        FCHttp.post("index.php?r=v1_5/broker-study/paper").upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<MockExamBean>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e);
                        finish();
                    }

                    @Override
                    public void onSuccess(MockExamBean paper) {
                        mPaper = paper;
                        setTitle(paper.getTitle());
                        setQuestions(paper.getList());
                        // The end listener is set before the timer starts, so the timer running
                        // out hands the paper in.
                        countdownView.setOnCountdownEndListener(cv -> submit());
                        // The duration is in minutes; for example, 30 becomes 30*60*1000 =
                        // 1,800,000 ms, and the final 1000L makes the product a long.
                        countdownView.start(paper.getDuration() * 60 * 1000L);
                    }
                });
    }

    /**
     * 交卷：答案和用时（毫秒）交给服务器判分。
     */
    protected void submit() {
        if (handedIn || mPaper == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("plan_id", getPlanId());
        // list sends every Questions object, with checkKey and isHaveDone as onAnswer left them.
        map.put("list", mData);
        // Used time is the full time minus the time left; for example, a 30-minute paper with
        // 600,000 ms remaining sends 1,800,000 - 600,000 = 1,200,000.
        map.put("use_time", mPaper.getDuration() * 60 * 1000L - countdownView.getRemainTime());
        FCHttp.post("index.php?r=v1_5/broker-study/exam-input").upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<Prectice>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        // On failure handedIn stays false and the timer keeps running, so submit
                        // can be called again.
                        super.onError(e);
                        toast(e);
                    }

                    @Override
                    public void onSuccess(Prectice result) {
                        handedIn = true;
                        // The countdown is stopped before leaving, so its end listener does not
                        // fire submit again.
                        countdownView.stop();
                        // onResult runs before the score screen starts, so subclass work such as
                        // updating the user is done first.
                        onResult(result);
                        PracticeAchieveActivity.newInstance(BaseQuestionActivity.this, result);
                        finish();
                    }
                });
    }
}
