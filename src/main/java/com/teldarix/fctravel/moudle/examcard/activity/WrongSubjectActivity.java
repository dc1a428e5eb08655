/*
 * Shows the wrong-question collection as two tabs over one ViewPager. Each tab is built from the
 * tk_id extra that newInstance stored. The fragments load their own lists, so the activity fetches
 * nothing.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.moudle.examcard.base.ExamTitleActivity;
import com.teldarix.fctravel.moudle.examcard.fragment.WrongChapterFragment;
import com.teldarix.fctravel.moudle.examcard.fragment.WrongMockFragment;

import java.util.ArrayList;

/**
 * 错题集: the wrong questions of the bank grouped by chapter and by mock paper.
 */
public class WrongSubjectActivity extends ExamTitleActivity<BaseContract.BasePresenter> {

    /**
     * The same key is used for putExtra and getStringExtra, and both tabs receive the value read
     * with it.
     */
    private static final String KEY_TK_ID = "tk_id";

    public static void newInstance(Activity activity, String tk_id) {
        Intent intent = new Intent(activity, WrongSubjectActivity.class);
        intent.putExtra(KEY_TK_ID, tk_id);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_exam_tabs;
    }

    @Override
    public void initView() {
        setExamTitle("错题集");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(WrongChapterFragment.newInstance(getStringExtra(KEY_TK_ID)));
        // The order here must match the titles below: index 0 is the chapter tab and index 1 is
        // the mock paper tab.
        fragments.add(WrongMockFragment.newInstance(getStringExtra(KEY_TK_ID)));
        ((SlidingTabLayout) findViewById(R.id.tab_exam)).setViewPager((ViewPager) findViewById(R.id.vp_exam),
                new String[]{"章节错题", "模拟卷错题"}, this, fragments);
    }

    /**
     * Empty; loading happens inside each tab fragment.
     */
    @Override
    public void initData() {
    }
}
