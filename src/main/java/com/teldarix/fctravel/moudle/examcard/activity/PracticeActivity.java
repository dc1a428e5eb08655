/*
 * Runs question practice in five modes chosen by the intent's type. Types 0 to 2 read the user's
 * questions for the region from the local ObjectBox bank (type 1 shuffled, type 2 one chapter) and
 * write each answer back, together with the running totals in ExamDefult. Types 3 and 4 start
 * empty, take the list ExamPresenter returns through setWrongList, and keep answers only in
 * memory. setQuestions rebuilds the pager and the number grid, answer grades and marks the current
 * question, and selectPage updates the counters. The public getters and addOrMove act on the
 * question at currentPosition.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.event.ExamPracticeEvent;
import com.teldarix.fctravel.model.TopicBean;
import com.teldarix.fctravel.moudle.examcard.adapter.PracticeAdapter;
import com.teldarix.fctravel.moudle.examcard.adapter.PracticeTopicAdapter;
import com.teldarix.fctravel.moudle.examcard.base.BasePracticePageActivity;
import com.teldarix.fctravel.moudle.examcard.database.BoxSqlUtils;
import com.teldarix.fctravel.moudle.examcard.database.ExamDefult;
import com.teldarix.fctravel.moudle.examcard.database.QuestionBank;
import com.teldarix.fctravel.moudle.examcard.model.SnapPageScrollListener;
import com.teldarix.fctravel.moudle.examcard.mvp.ExamContract;
import com.teldarix.fctravel.moudle.examcard.mvp.ExamPresenter;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.view.dialog.CommonDialog;
import com.teldarix.fctravel.view.slidinguppanel.SlidingUpPanelLayout;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 练习页: type 0 顺序练习, 1 随机练习, 2 章节练习 (typeId = chapter_id) answer the local bank of the
 * user and region; type 3 章节错题 and 4 模拟卷错题 (typeId = chapter_id / netcar_exam_id) answer the
 * wrong list fetched from the server, which is not stored.
 */
public class PracticeActivity extends BasePracticePageActivity<ExamContract.Presenter> implements ExamContract.View, PracticeAdapter.onResponseListener {

    private static final String KEY_TYPE = "type";
    private static final String KEY_TYPE_ID = "type_id";
    private static final String KEY_REGION_ID = "region_id";
    /**
     * Indexed by type, so type must be 0 to 4; for example, 3 titles the page 章节错题.
     */
    private static final String[] TITLES = {"顺序练习", "随机练习", "章节练习", "章节错题", "模拟卷错题"};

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
    TextView tv_exam_clean;

    /**
     * 0 答题模式, 1 学习模式 (switched by ExamPresenter).
     */
    public int study_type = 0;
    private int type;
    private int typeId;
    private String region_id;
    private String userId;
    /**
     * Set only in initData for the local types and null for types 3 and 4. The code that uses them
     * checks isLocal, except clearing, whose button is hidden for those types.
     */
    private Box<QuestionBank> bankBox;
    private Box<ExamDefult> defultBox;
    private final List<QuestionBank> mData = new ArrayList<>();
    private final List<TopicBean> mTopics = new ArrayList<>();
    private PracticeAdapter mAdapter;
    private PracticeTopicAdapter mTopicAdapter;
    private int currentPosition = 0;

    public static void newInstance(Activity activity, int type, int typeId, String region_id) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_TYPE_ID, typeId);
        intent.putExtra(KEY_REGION_ID, region_id);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_practice;
    }

    @Override
    protected void afterOnCreate(android.os.Bundle savedInstanceState) {
        mPresenter = new ExamPresenter(this);
        setEventBusEnabled();
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        typeId = getIntent().getIntExtra(KEY_TYPE_ID, 0);
        region_id = getIntent().getStringExtra(KEY_REGION_ID);
    }

    @Override
    public void initView() {
        userId = String.valueOf(user.getId());
        setLeftLeftText(TITLES[type], null);
        rv_exam_practice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(rv_exam_practice);
        rv_exam_practice.addOnScrollListener(new SnapPageScrollListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        mAdapter = new PracticeAdapter(R.layout.item_exam_question, mData, this);
        rv_exam_practice.setAdapter(mAdapter);
        slidingLayout.setDragView(rlDragView);
        rvNumber.setLayoutManager(new GridLayoutManager(this, 6));
        mTopicAdapter = new PracticeTopicAdapter(R.layout.item_exam_topic, mTopics);
        mTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            rv_exam_practice.scrollToPosition(position);
            selectPage(position);
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });
        rvNumber.setAdapter(mTopicAdapter);
        tv_setting.setOnClickListener(v -> FcPopUtil.showCheckFontAndSkin(this, v));
        tv_exam_clean.setOnClickListener(v -> showCleanTip());
        // 错题集来自服务端, 不存本地, 无记录可清除
        tv_exam_clean.setVisibility(isLocal() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        mPresenter.setFontSize();
        mPresenter.onViewClick();
        mPresenter.setSkinStudy();
        if (isLocal()) {
            bankBox = ((MyApplication) getApplication()).getBoxStore().boxFor(QuestionBank.class);
            defultBox = ((MyApplication) getApplication()).getBoxStore().boxFor(ExamDefult.class);
            // Type 2 reads only typeId's chapter; types 0 and 1 read the whole bank of the user
            // and region. Type 1 then shuffles the list in memory, so the order changes each time
            // the page loads and is not stored.
            List<QuestionBank> list = type == 2 ? BoxSqlUtils.haveChapterQuestion(bankBox, userId, typeId, region_id)
                    : BoxSqlUtils.findAllQuestion(bankBox, userId, region_id);
            if (type == 1) {
                Collections.shuffle(list);
            }
            setQuestions(list);
        } else {
            // The pager starts empty and reads 0/0 until the wrong list arrives through
            // setWrongList.
            setQuestions(new ArrayList<>());
            mPresenter.getWrongList(type, typeId);
        }
    }

    private boolean isLocal() {
        return type < 3;
    }

    @Override
    public void setWrongList(List<QuestionBank> questionBankList) {
        setQuestions(questionBankList);
    }

    /**
     * Copies into mData rather than keeping the given list, since the adapter holds mData. mTopics
     * is rebuilt with one number per question so grid and pager positions match, and each number
     * takes its mark from the question's state.
     */
    private void setQuestions(List<QuestionBank> list) {
        mData.clear();
        mData.addAll(list);
        mTopics.clear();
        for (int i = 0; i < mData.size(); i++) {
            TopicBean topic = new TopicBean();
            topic.setNum(i + 1);
            mTopics.add(topic);
            setTopicMark(i);
        }
        mAdapter.notifyDataSetChanged();
        selectPage(0);
    }

    private void setTopicMark(int position) {
        QuestionBank bank = mData.get(position);
        // Type 0 marks every question already done. Other types also require isReflash == 1, which
        // answer sets on the question object. For example, in type 1 a question with isHaveDone 1
        // and isDoneRight 1 but isReflash 0 gets neither mark.
        boolean shown = bank.getIsHaveDone() == 1 && (type == 0 || bank.getIsReflash() == 1);
        mTopics.get(position).setOk(shown && bank.getIsDoneRight() == 1);
        mTopics.get(position).setWrong(shown && bank.getIsDoneRight() == 2);
    }

    private void selectPage(int position) {
        currentPosition = position;
        for (int i = 0; i < mTopics.size(); i++) {
            mTopics.get(i).setCurrent(i == position);
        }
        mTopicAdapter.notifyDataSetChanged();
        tvCount.setText(mData.isEmpty() ? "0/0" : (position + 1) + "/" + mData.size());
        int right = 0, wrong = 0;
        for (TopicBean topic : mTopics) {
            right += topic.isOk() ? 1 : 0;
            wrong += topic.isWrong() ? 1 : 0;
        }
        tv_exam_right.setText(String.valueOf(right));
        tv_exam_wrong.setText(String.valueOf(wrong));
        // The done panel appears once every question carries a mark, e.g. 20 questions with 12
        // right and 8 wrong; an empty list never shows it.
        rlExamDone.setVisibility(!mData.isEmpty() && right + wrong == mData.size() ? View.VISIBLE : View.GONE);
        // Called after currentPosition is updated, so getWrongType and gettQuestId answer for the
        // page just selected.
        mPresenter.setIsAtWrong();
    }

    @Override
    public void onSetResponse(String response) {
        answer(response);
    }

    @Override
    public void onSetResponse(List<String> response) {
        // Copy, then sort, so choices [D, B] become "BD", matching right_key, which answer sorts
        // the same way.
        List<String> keys = new ArrayList<>(response);
        Collections.sort(keys);
        answer(TextUtils.join("", keys));
    }

    /**
     * Marks the current question right (1) or wrong (2) against right_key, whatever order its
     * letters are in, and stores the answer for the local bank.
     */
    private void answer(String checkKey) {
        if (currentPosition >= mData.size()) {
            return;
        }
        QuestionBank bank = mData.get(currentPosition);
        // Sorting right_key too makes the comparison ignore letter order: "CA" sorts to "AC" and
        // matches checkKey "AC" for 1, while checkKey "AB" gives 2. A single choice is one letter,
        // so sorting leaves it unchanged.
        char[] right = bank.getRight_key().toCharArray();
        Arrays.sort(right);
        int isDoneRight = new String(right).equals(checkKey) ? 1 : 2;
        // isReflash lets setTopicMark show this answer in modes other than 0.
        bank.setIsReflash(1);
        if (isLocal()) {
            BoxSqlUtils.updateCheckKey(bankBox, bank, checkKey);
            BoxSqlUtils.updateHaveDone(bankBox, bank, 1);
            BoxSqlUtils.updateDoneRight(bankBox, bank, isDoneRight);
            // The per-user, per-region totals grow by one on each answer, including a repeat
            // answer to the same question. With no ExamDefult record, they are not kept.
            ExamDefult defult = BoxSqlUtils.findExamDefult(defultBox, userId, region_id);
            if (defult != null) {
                BoxSqlUtils.updateIsDoneNum(defultBox, defult, defult.getIsDoneNum() + 1);
                if (isDoneRight == 1) {
                    BoxSqlUtils.updateRightSize(defultBox, defult, defult.getRightSize() + 1);
                } else {
                    BoxSqlUtils.updateWrongSize(defultBox, defult, defult.getWrongSize() + 1);
                }
            }
        } else {
            // For server lists the answer lives only in these in-memory objects and is gone once
            // the page closes.
            bank.setCheckKey(checkKey);
            bank.setIsHaveDone(1);
            bank.setIsDoneRight(isDoneRight);
        }
        // Recomputes the mark for this position only; selectPage then recounts all marks.
        setTopicMark(currentPosition);
        mAdapter.notifyItemChanged(currentPosition);
        selectPage(currentPosition);
    }

    private void showCleanTip() {
        // The one-element array lets the anonymous listener reach the dialog built in the same
        // statement.
        final CommonDialog[] dialog = new CommonDialog[1];
        dialog[0] = new CommonDialog.Builder(this)
                .setMessage("确定清除所有做题记录？")
                .setOkText("清除")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        dialog[0].dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        dialog[0].dismiss();
                        // clearAllStatus is given only userId, with no region or chapter. The loop
                        // then resets the in-memory copies to match.
                        BoxSqlUtils.clearAllStatus(bankBox, userId);
                        for (QuestionBank bank : mData) {
                            bank.setIsHaveDone(0);
                            bank.setIsDoneRight(0);
                            bank.setCheckKey("");
                        }
                        // Passes a copy because setQuestions clears mData before adding, which
                        // would empty the list if mData itself were passed.
                        setQuestions(new ArrayList<>(mData));
                    }
                }).create();
        dialog[0].show();
    }

    /**
     * Whether the current question is in the wrong list.
     */
    public boolean getWrongType() {
        // Returns false on an empty list instead of reading index 0.
        return currentPosition < mData.size() && mData.get(currentPosition).getIsAtWrong() == 1;
    }

    /**
     * The server id of the current question.
     */
    public int gettQuestId() {
        // 0 stands for no question when the list is empty.
        return currentPosition < mData.size() ? mData.get(currentPosition).getSubject_id() : 0;
    }

    /**
     * @param type 1 moved into the wrong list, 2 moved out
     */
    public void addOrMove(int type) {
        // The parameter shadows the type field, and any value other than 1 clears the flag. Local
        // types store the flag in the bank; server lists keep it only in memory.
        if (currentPosition >= mData.size()) {
            return;
        }
        QuestionBank bank = mData.get(currentPosition);
        if (isLocal()) {
            BoxSqlUtils.updateAtWrong(bankBox, bank, type == 1 ? 1 : 0);
        } else {
            bank.setIsAtWrong(type == 1 ? 1 : 0);
        }
    }

    public void setStydyTypeReflash() {
        // The null check covers calls made before initView creates the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public int getType() {
        return type;
    }

    public int getStudyType() {
        return study_type;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinChanged(ExamPracticeEvent event) {
        // Re-evaluates the wrong-list state and the skin, then redraws the number grid.
        mPresenter.setIsAtWrong();
        mPresenter.setSkinStudy();
        mTopicAdapter.notifyDataSetChanged();
    }
}
