/*
 * Shows the rules of a mock exam for one bank and starts it. initData posts the bank id from the
 * intent to the paper endpoint and, on success, keeps the returned MockExamBean and fills the
 * subject, duration, pass-standard and rule labels. The start button then passes that same paper
 * and the region id to ExaminationActivity. Load errors are shown as toasts.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.view_and_util.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.moudle.examcard.base.ExamTitleActivity;
import com.teldarix.fctravel.moudle.examcard.model.MockExamBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 模拟考试说明页: loads the paper of the bank with its rules; 开始考试 opens ExaminationActivity.
 */
public class MockExamActivity extends ExamTitleActivity<BaseContract.BasePresenter> {

    private static final String KEY_TK_ID = "tk_id";
    private static final String KEY_REGION_ID = "region_id";

    RoundedImageView iv_exam_head;
    TextView tv_exam_username;
    TextView tv_exam_kskm;
    TextView tv_exam_kssj;
    TextView tv_exam_hgbz;
    TextView tv_exam_ctgz;

    private MockExamBean mPaper;

    public static void newInstance(Activity activity, String tk_id, String region_id) {
        Intent intent = new Intent(activity, MockExamActivity.class);
        intent.putExtra(KEY_TK_ID, tk_id);
        intent.putExtra(KEY_REGION_ID, region_id);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_mock_exam;
    }

    @Override
    public void initView() {
        setExamTitle("模拟考试");
        tv_exam_username.setText(user.getNick_name());
        GlideUtil.getInstance().intoDefault(this, user.getHead_img(), iv_exam_head);
        findViewById(R.id.tv_exam_start).setOnClickListener(v -> {
            // The paper arrives asynchronously, so a tap before it loads, after a failed load, or
            // on a paper with no questions only shows a toast.
            if (mPaper == null || mPaper.getList() == null || mPaper.getList().isEmpty()) {
                toast("试卷未加载");
                return;
            }
            ExaminationActivity.newInstance(this, mPaper, getStringExtra(KEY_REGION_ID));
            // Finishes so that leaving the exam doesn't come back here; the result page reopens
            // this screen through 重新考试.
            finish();
        });
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("bank_id", getStringExtra(KEY_TK_ID));
        FCHttp.post("index.php?r=v1_5/netcar-exam/paper").upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<MockExamBean>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e);
                    }

                    @Override
                    public void onSuccess(MockExamBean paper) {
                        mPaper = paper;
                        tv_exam_kskm.setText(paper.getTitle());
                        // Duration is in minutes, the same value ExaminationActivity turns into
                        // its countdown.
                        tv_exam_kssj.setText(paper.getDuration() + "分钟");
                        tv_exam_hgbz.setText(paper.getStandard());
                        tv_exam_ctgz.setText(paper.getRule());
                    }
                });
    }
}
