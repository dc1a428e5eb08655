/*
 * Shows study statistics as two tabs over one ViewPager. The first tab gets only the region id.
 * The second gets both the tk_id and the region id. Both values are read back from the intent
 * extras that newInstance stored. Each tab loads its own data, so the activity fetches nothing
 * itself.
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
import com.teldarix.fctravel.moudle.examcard.fragment.CountExamFragment;
import com.teldarix.fctravel.moudle.examcard.fragment.CountPracticeFragment;

import java.util.ArrayList;

/**
 * 学习统计: 练习统计 (the local bank) and 考试统计 (the mock papers handed in).
 */
public class StudyCountActivity extends ExamTitleActivity<BaseContract.BasePresenter> {

    /**
     * newInstance stores each extra under these keys and initView reads it back with them, so
     * renaming a key in only one place would hand the fragments null.
     */
    private static final String KEY_TK_ID = "tk_id";
    private static final String KEY_REGION_ID = "region_id";

    public static void newInstance(Activity activity, String tk_id, String region_id) {
        Intent intent = new Intent(activity, StudyCountActivity.class);
        intent.putExtra(KEY_TK_ID, tk_id);
        intent.putExtra(KEY_REGION_ID, region_id);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_exam_tabs;
    }

    @Override
    public void initView() {
        setExamTitle("学习统计");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CountPracticeFragment.newInstance(getStringExtra(KEY_REGION_ID)));
        // The fragment order must match the title array below: index 0 is 练习统计 and index 1 is
        // 考试统计.
        fragments.add(CountExamFragment.newInstance(getStringExtra(KEY_TK_ID), getStringExtra(KEY_REGION_ID)));
        ((SlidingTabLayout) findViewById(R.id.tab_exam)).setViewPager((ViewPager) findViewById(R.id.vp_exam),
                new String[]{"练习统计", "考试统计"}, this, fragments);
    }

    /**
     * Left empty because each tab fragment starts its own loading.
     */
    @Override
    public void initData() {
    }
}
