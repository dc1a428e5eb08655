/*
 * Intro screen for the broker certification exam. initView shows the user's head image and
 * nickname and wires the start button, and initData fetches the exam standard to fill three text
 * lines. Starting needs an ID number on the user, and without one a prompt opens instead.
 * Otherwise the exam screen opens and this one closes.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.Standard;
import com.teldarix.fctravel.utils.FcPopUtil;

/**
 * 经纪人入门认证：考试科目、题数时长和合格标准（broker-study/standard）；开始考试先要实名。
 */
public class CertificationActivity extends BaseTitleActivity<BaseContract.BasePresenter> {
    /**
     * These views are used by initView and by the request callback, so they must be set before
     * either runs.
     */
    Button bt_start;
    ImageView iv_cer_head;
    TextView tv_cer_name;
    TextView tv_cer_subject;
    TextView tv_cer_numtime;
    TextView tv_cer_qualified;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, CertificationActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_certification;
    }

    @Override
    public void initView() {
        setTitle("经纪人认证");
        // user is inherited from the base activity and supplies the head image, nickname and ID
        // number.
        GlideUtil.getInstance().intoHead(this, user.getHead_img(), iv_cer_head);
        tv_cer_name.setText(user.getNick_name());
        bt_start.setOnClickListener(v -> {
            // A null or empty ID number opens the prompt and leaves the exam unopened.
            if (TextUtils.isEmpty(user.getId_num())) {//没实名
                FcPopUtil.authNameOrAgent(this, 1);
                return;
            }
            OnlineExaminationActivity.newInstance(this);
            // finish closes this intro, so Back from the exam does not return here.
            finish();
        });
    }

    @Override
    public void initData() {
        // The request is sent with no body, and on failure the three lines keep whatever text the
        // layout gives them.
        FCHttp.post("index.php?r=v1_5/broker-study/standard").execute(new ProgressDialogCallBack<Standard>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                toast(e);
            }

            @Override
            public void onSuccess(Standard standard) {
                tv_cer_subject.setText("考试科目：" + standard.getTitle());
                // For example, exam_num 50 and times 60 give "考试题数：50题    考试时长：60分钟".
                tv_cer_numtime.setText("考试题数：" + standard.getExam_num() + "题    考试时长：" + standard.getTimes() + "分钟");
                // For example, standard_score 80 and validity_period 365 give
                // "合格标准：满分100分，80分合格，认证有效期365天".
                tv_cer_qualified.setText("合格标准：满分100分，" + standard.getStandard_score() + "分合格，认证有效期" + standard.getValidity_period() + "天");
            }
        });
    }
}
