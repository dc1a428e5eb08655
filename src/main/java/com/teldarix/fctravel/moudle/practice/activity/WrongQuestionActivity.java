/*
 * Reviews the wrong answers of one attempt by reusing the BaseQuestionActivity question screen
 * with the shared study layout, a WrongAdapter card and key-showing mode. initView hides the timer
 * block and the hand-in button, since nothing is answered here. initData posts the attempt id to
 * the error-list endpoint and hands the returned questions to setQuestions. Failures go through
 * the progress-dialog callback's own handling and then appear as a toast.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.TopicBean;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.practice.adapter.WrongAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次闯关或认证考试的错题：逐题看自己的答案、正确答案和解析，答题卡全红。
 */
public class WrongQuestionActivity extends BaseQuestionActivity {
    /**
     * This key is read back in initData, and a missing extra sends id 0.
     */
    private static final String KEY_ID = "id";

    RelativeLayout llDragView;

    public static void newInstance(Activity activity, int id) {
        Intent intent = new Intent(activity, WrongQuestionActivity.class);
        intent.putExtra(KEY_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_study_online;
    }

    @Override
    protected BaseQuickAdapter<TopicBean, BaseViewHolder> getTopicAdapter(List<TopicBean> topics) {
        return new WrongAdapter(R.layout.item_exam_topic, topics);
    }

    @Override
    protected View getDragView() {
        return llDragView;
    }

    @Override
    protected boolean showKey() {
        // Returning true puts the base class in key-showing mode for every question.
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("错题");
        // The layout is the same one the timed screen uses, so its timer and hand-in controls are
        // hidden by id here.
        findViewById(R.id.ll_time).setVisibility(View.GONE);
        findViewById(R.id.tv_hand_paper).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getIntExtra(KEY_ID, 0));
        FCHttp.post("index.php?r=v1_5/broker-study/error-list").upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<List<Questions>>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        // The superclass call runs the callback's default error handling before
                        // the toast.
                        super.onError(e);
                        toast(e);
                    }

                    @Override
                    public void onSuccess(List<Questions> list) {
                        setQuestions(list);
                    }
                });
    }
}
