/*
 * Runs a timed practice level on top of BaseQuestionActivity. It supplies that base class with the
 * layout, the topic-card adapter, the drag view and the plan id read from the launch intent.
 * newInstance packs the level and plan id into the intent. initView sets the level title and wires
 * the hand-in and pause buttons, and initData asks the base class to load the paper. Pausing stops
 * the countdown and shows a one-button dialog whose OK resumes it, and each result posts a
 * StudyEvent on the default EventBus.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.event.StudyEvent;
import com.teldarix.fctravel.model.Prectice;
import com.teldarix.fctravel.model.TopicBean;
import com.teldarix.fctravel.moudle.practice.adapter.TopicAdapter;
import com.teldarix.fctravel.view.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 经纪人闯关：第 level 关（plan id）限时答题，可暂停，答题卡标对错；交卷后经纪人页和关卡列表刷新。
 */
public class StudytOnlineActivity extends BaseQuestionActivity {
    /**
     * These extra keys are shared by newInstance and the reads in initView and getPlanId. If the
     * two sides ever differ, the reads silently fall back to their defaults.
     */
    private static final String KEY_LEVEL = "level";
    private static final String KEY_PLAN_ID = "plan_id";

    RelativeLayout llDragView;
    ImageView iv_stop_time;
    LinearLayout ll_time;

    public static void newInstance(Activity activity, int level, int planId) {
        Intent intent = new Intent(activity, StudytOnlineActivity.class);
        intent.putExtra(KEY_LEVEL, level);
        intent.putExtra(KEY_PLAN_ID, planId);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_study_online;
    }

    @Override
    protected BaseQuickAdapter<TopicBean, BaseViewHolder> getTopicAdapter(List<TopicBean> topics) {
        return new TopicAdapter(R.layout.item_exam_topic, topics);
    }

    @Override
    protected View getDragView() {
        return llDragView;
    }

    @Override
    protected int getPlanId() {
        // A missing extra yields plan id 0.
        return getIntent().getIntExtra(KEY_PLAN_ID, 0);
    }

    @Override
    public void initView() {
        super.initView();
        // Without the level extra the title falls back to level 1.
        setTitle("第" + getIntent().getIntExtra(KEY_LEVEL, 1) + "关");
        tvHandPaper.setOnClickListener(v -> submit());
        iv_stop_time.setOnClickListener(v -> pause());
    }

    @Override
    public void initData() {
        loadPaper();
    }

    private void pause() {
        countdownView.pause();
        // A one-element array lets the anonymous listener reach the dialog, which is only assigned
        // after the builder chain returns. A plain local variable could not be referenced inside
        // the listener before create() assigns it.
        final CommonDialog[] dialog = new CommonDialog[1];
        dialog[0] = new CommonDialog.Builder(this)
                .onlyShowMessage("已暂停，休息一下吧")
                .setIsShowOneButton(true)
                .setOkText("继续答题")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOkClick() {
                        dialog[0].dismiss();
                        // The countdown restarts only after the dialog is dismissed, mirroring the
                        // pause taken before it was shown.
                        countdownView.restart();
                    }
                }).create();
        dialog[0].show();
    }

    @Override
    protected void onResult(Prectice result) {
        EventBus.getDefault().post(new StudyEvent());
    }
}
