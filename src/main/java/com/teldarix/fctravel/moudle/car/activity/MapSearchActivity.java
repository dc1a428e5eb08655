/*
 * Place search screen started for a result: each edit to the text field starts an asynchronous
 * AMap input-tips query limited to the city from the intent, and only the newest query may update
 * the list. Results without coordinates are dropped. The shared tips list backs the ListView
 * adapter, and tapping a row returns that Tip as the result and closes the screen.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.moudle.car.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索：边输入边出高德输入提示，选中一个（带坐标的）地点返回给地图页（extra "tip"）。
 */
public class MapSearchActivity extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener {
    @BindView(R.id.et_input_edittext)
    EditText editText;
    @BindView(R.id.lv_inputlist)
    ListView listView;
    @BindView(R.id.iv_search_back)
    ImageView iv_search_back;

    private String city;
    /**
     * This is the same list instance the adapter was given, so it is cleared and refilled in place
     * and never replaced.
     */
    private List<Tip> tips = new ArrayList<>();
    private SearchAdapter searchAdapter;
    /**
     * Bumped on every text change; a response is applied only if the number it captured still
     * equals this.
     */
    private int requestSeq;

    public static void newInstance(Activity activity, String city, int requestCode) {
        Intent intent = new Intent(activity, MapSearchActivity.class);
        intent.putExtra("key_1", city);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_map_search;
    }

    @Override
    public void initView() {
        city = getIntent().getStringExtra("key_1");
        searchAdapter = new SearchAdapter(this, R.layout.item_map_search_tip, tips);
        listView.setAdapter(searchAdapter);
        // Reads tips at the tapped position, which lines up because the adapter shows exactly this
        // list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("tip", tips.get(position)));
            finish();
        });
        editText.addTextChangedListener(this);
        iv_search_back.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        // Incremented even for an empty keyword, so a query still in flight from earlier text is
        // ignored when it returns. For example, typing a, then ab, then clearing leaves requestSeq
        // at 3, and the answers for seq 1 and 2 are both discarded.
        final int seq = ++requestSeq;
        if (TextUtils.isEmpty(keyword)) {
            tips.clear();
            searchAdapter.notifyDataSetChanged();
            return;
        }
        Inputtips inputtips = new Inputtips(this, new InputtipsQuery(keyword, city));
        inputtips.setInputtipsListener((list, code) -> {
            if (seq == requestSeq) {
                onGetInputtips(list, code);
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    /**
     * 1000 表示成功；只留有坐标的提示（公交线路等没有）
     */
    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        // On failure or a null list, the previous tips stay on screen.
        if (code != 1000 || list == null) {
            return;
        }
        tips.clear();
        for (Tip tip : list) {
            if (tip.getPoint() != null) {
                tips.add(tip);
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
