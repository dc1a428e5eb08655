/*
 * Fetches the study materials of one region from the server and shows them as a list. A tapped row
 * opens an in-app web page with that row's title and URL. initView builds the list and its adapter
 * first. initData then posts the region id, and the callback replaces the adapter's rows with the
 * returned list.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.examcard.adapter.StudyMaterialAdapter;
import com.teldarix.fctravel.moudle.examcard.base.ExamTitleActivity;
import com.teldarix.fctravel.moudle.examcard.model.StudyMaterialBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习资料: the material pages of the region; a tap opens the page.
 */
public class StudyMaterialActivity extends ExamTitleActivity<BaseContract.BasePresenter> {

    private static final String KEY_REGION_ID = "region_id";
    /**
     * Starts empty and is handed to the adapter, so the screen shows no rows until the request
     * succeeds.
     */
    private final List<StudyMaterialBean> mData = new ArrayList<>();
    private StudyMaterialAdapter mAdapter;

    public static void newInstance(Activity activity, String region_id) {
        Intent intent = new Intent(activity, StudyMaterialActivity.class);
        intent.putExtra(KEY_REGION_ID, region_id);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_exam_list;
    }

    @Override
    public void initView() {
        setExamTitle("学习资料");
        RecyclerView rv = findViewById(R.id.rv_exam_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudyMaterialAdapter(R.layout.item_exam_chapter, mData, StudyMaterialAdapter.TYPE_MATERIAL);
        // The tapped row is read from the adapter's current data rather than from mData, so a tap
        // always uses the list that the last setNewData call installed.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                FcWebViewActivity.newInstance(this, mAdapter.getData().get(position).getTitle(), mAdapter.getData().get(position).getUrl()));
        rv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("region_id", getStringExtra(KEY_REGION_ID));
        // The region id taken from the intent is the only field of the request body.
        FCHttp.post("index.php?r=v1_5/research/material").upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<StudyMaterialBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the list keeps its previous rows, which on the first load
                        // means it stays empty.
                        toast(e);
                    }

                    @Override
                    public void onSuccess(List<StudyMaterialBean> list) {
                        // mAdapter is assigned in initView, so this callback relies on initView
                        // having run before initData.
                        mAdapter.setNewData(list);
                    }
                });
    }
}
