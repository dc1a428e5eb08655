/*
 * Timed broker certification exam built on BaseQuestionActivity. It supplies the answer-card
 * adapter and drag view, loads the paper in initData, and hands in through onViewClicked. A
 * passing result (status 1) marks the user as a broker, saves the user, and posts an
 * Authentication event before the score screen opens.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.Authentication;
import com.teldarix.fctravel.model.Prectice;
import com.teldarix.fctravel.model.TopicBean;
import com.teldarix.fctravel.moudle.practice.adapter.ExaminationTopicAdapter;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 经纪人认证在线考试：倒计时答题，答题卡只标已做，交卷后看成绩；通过即成为经纪人。
 */
public class OnlineExaminationActivity extends BaseQuestionActivity {
    /**
     * This is returned by getDragView, so it must be set before the base initView runs.
     */
    LinearLayout llDragView;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, OnlineExaminationActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_online_examination;
    }

    @Override
    protected BaseQuickAdapter<TopicBean, BaseViewHolder> getTopicAdapter(List<TopicBean> topics) {
        return new ExaminationTopicAdapter(R.layout.item_exam_topic, topics);
    }

    @Override
    protected View getDragView() {
        return llDragView;
    }

    @Override
    public void initData() {
        // getPlanId is not overridden, so the paper request sends the base default.
        loadPaper();
    }

    public void onViewClicked() {
        // This is the same submit the countdown end uses, so a tap after a hand-in has succeeded
        // does nothing.
        submit();
    }

    @Override
    protected void onResult(Prectice result) {
        // Only status 1 changes the user, and a failed exam leaves the broker flag alone.
        if (result.getStatus() == 1) {
            user.setIs_broker(1);
            // The updated user is saved so the broker flag lasts beyond this screen.
            FcUserManager.setUserInfo(user);
            EventBus.getDefault().post(new Authentication(false));
        }
    }
}
