package com.teldarix.fctravel.moudle.examcard.base;

import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.base.activity.BaseActivity;

/**
 * Base of the exam card's list and info screens: their layouts include layout_exam_title (back
 * and title).
 */
public abstract class ExamTitleActivity<T1 extends BaseContract.BasePresenter> extends BaseActivity<T1> {

    protected void setExamTitle(String title) {
        ((TextView) findViewById(R.id.tv_exam_title_name)).setText(title);
        findViewById(R.id.tv_exam_title_back).setOnClickListener(v -> finish());
    }
}
