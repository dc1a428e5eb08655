/*
 * Lists the practice chapters of the user's locally stored question bank for the region passed in.
 * initData reads them from the ObjectBox QuestionBank box through BoxSqlUtils, keyed by the
 * signed-in user's id and region_id. A tap on a chapter opens PracticeActivity in chapter mode
 * (type 2) with that chapter's id and the same region.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.moudle.examcard.adapter.ChapterAdapter;
import com.teldarix.fctravel.moudle.examcard.base.ExamTitleActivity;
import com.teldarix.fctravel.moudle.examcard.database.BoxSqlUtils;
import com.teldarix.fctravel.moudle.examcard.database.QuestionBank;
import com.teldarix.fctravel.moudle.examcard.model.ChapterPracticeBean;

import java.util.List;

/**
 * 章节练习: the chapters of the local bank; a chapter opens PracticeActivity type 2.
 */
public class ChapterPracticeActivity extends ExamTitleActivity<BaseContract.BasePresenter> {

    private static final String KEY_TK_ID = "tk_id";
    private static final String KEY_REGION_ID = "region_id";

    public static void newInstance(Activity activity, String tk_id, String region_id) {
        Intent intent = new Intent(activity, ChapterPracticeActivity.class);
        intent.putExtra(KEY_TK_ID, tk_id);
        intent.putExtra(KEY_REGION_ID, region_id);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_exam_list;
    }

    @Override
    public void initView() {
        setExamTitle("章节练习");
    }

    @Override
    public void initData() {
        String region_id = getStringExtra(KEY_REGION_ID);
        // The query runs on the calling thread. BoxSqlUtils takes the user id as a string, hence
        // String.valueOf.
        List<ChapterPracticeBean> chapters = BoxSqlUtils.getChapterPractice(
                ((MyApplication) getApplication()).getBoxStore().boxFor(QuestionBank.class),
                String.valueOf(user.getId()), region_id);
        RecyclerView rv = findViewById(R.id.rv_exam_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ChapterAdapter adapter = new ChapterAdapter(R.layout.item_exam_chapter, chapters);
        // The lambda reads from the same chapters list the adapter shows, so a clicked position
        // names the chapter on screen.
        adapter.setOnItemClickListener((a, view, position) ->
                PracticeActivity.newInstance(this, 2, chapters.get(position).getChapter_id(), region_id));
        rv.setAdapter(adapter);
    }
}
