/*
 * Shows the score of a handed-in mock exam from the MockResultBean in the intent, with the user's
 * avatar, the title, time used, score, hand-in time and message. Its two buttons lead back into
 * the exam flow using the ids carried by that result.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.view_and_util.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.moudle.examcard.base.ExamTitleActivity;
import com.teldarix.fctravel.moudle.examcard.model.MockResultBean;

/**
 * 模拟考试成绩: 查看错题 opens the wrong questions of this paper, 重新考试 a new paper of the bank.
 */
public class MockExamResultActivity extends ExamTitleActivity<BaseContract.BasePresenter> {

    private static final String KEY_RESULT = "result";

    RoundedImageView iv_result_head;
    TextView tv_mock_kskm;
    TextView tv_mock_ksys;
    TextView tv_mock_kscj;
    TextView tv_mock_kssj;
    TextView tv_mock_message;
    TextView tv_check_wrong;
    TextView tv_restart;

    public static void newInstance(Activity activity, MockResultBean result) {
        Intent intent = new Intent(activity, MockExamResultActivity.class);
        intent.putExtra(KEY_RESULT, result);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_mock_exam_result;
    }

    @Override
    public void initView() {
        setExamTitle("考试成绩");
        MockResultBean result = (MockResultBean) getObjectExtra(KEY_RESULT);
        GlideUtil.getInstance().intoDefault(this, user.getHead_img(), iv_result_head);
        tv_mock_kskm.setText(result.getTitle());
        tv_mock_ksys.setText(result.getUse_time());
        tv_mock_kscj.setText(result.getScore() + "分");
        tv_mock_kssj.setText(result.getCreate_time());
        tv_mock_message.setText(result.getMessage());
        // 查看错题 opens PracticeActivity type 4 with netcar_exam_id as typeId, and PracticeActivity
        // then fetches that list from the server.
        tv_check_wrong.setOnClickListener(v -> PracticeActivity.newInstance(this, 4, result.getNetcar_exam_id(), result.getRegion_id()));
        tv_restart.setOnClickListener(v -> {
            // 重新考试 starts again from the rules page with the same bank and region, and finishes
            // this page so that going back doesn't return to the old score.
            MockExamActivity.newInstance(this, result.getBank_id(), result.getRegion_id());
            finish();
        });
    }

    /**
     * All content is set in initView, so nothing is loaded here.
     */
    @Override
    public void initData() {
    }
}
