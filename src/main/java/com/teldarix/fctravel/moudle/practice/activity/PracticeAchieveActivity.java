/*
 * Shows one hand-in result passed in as a Prectice extra. initView fills the score, the stars and
 * a pass or fail message, and shows the fail section only when status is not 1. Onclick handles
 * the three action views: this result's wrong questions, yesterday's ranking, or closing.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.Prectice;
import com.teldarix.fctravel.view.CenterText;

/**
 * 闯关或认证考试的成绩：分数、星级；没通过时可看错题和昨日排行；完成关闭。
 */
public class PracticeAchieveActivity extends BaseTitleActivity<BaseContract.BasePresenter> {
    /**
     * newInstance and initView both use this key, so it must stay the same in both places.
     */
    private static final String KEY_RESULT = "result";

    TextView tv_score_success;
    SimpleRatingBar sr_ratingBar;
    TextView tv_wrong_question;
    TextView tv_rankings;
    CenterText tv_prectice_message;
    LinearLayout ll_fail;
    TextView tv_success;

    /**
     * The result is kept for Onclick, which needs its id.
     */
    private Prectice mResult;

    public static void newInstance(Activity activity, Prectice result) {
        Intent intent = new Intent(activity, PracticeAchieveActivity.class);
        // Prectice has to be Serializable or Parcelable for this putExtra call to compile.
        intent.putExtra(KEY_RESULT, result);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_practice_achieve;
    }

    @Override
    public void initView() {
        mResult = (Prectice) getObjectExtra(KEY_RESULT);
        setTitle(mResult.getTitle());
        // Only status 1 counts as passed; for example, 0 shows the fail message and the fail
        // section.
        boolean passed = mResult.getStatus() == 1;
        tv_score_success.setText(mResult.getScore() + "分");
        sr_ratingBar.setRating(mResult.getStar());
        tv_prectice_message.setText(passed ? "恭喜您，" + mResult.getTitle() + "通过！" : "很遗憾，" + mResult.getTitle() + "未通过，再接再厉！");
        // The wrong-question and ranking links sit in the fail section, so a passed result hides
        // them.
        ll_fail.setVisibility(passed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
    }

    /**
     * Ids other than the three listed are ignored.
     */
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_wrong_question:
                WrongQuestionActivity.newInstance(this, mResult.getId());
                break;
            case R.id.tv_rankings:
                YesterdayRankActivity.newInstance(this);
                break;
            case R.id.tv_success:
                finish();
                break;
        }
    }
}
