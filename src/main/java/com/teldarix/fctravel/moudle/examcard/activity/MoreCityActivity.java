/*
 * Shows the city list from the research/city endpoint with a letter index bar and a search box.
 * initData loads every entry into mCities, and filter rebuilds mShown, the list the adapter
 * displays, from mCities and the current search text. The index bar scrolls mShown to a letter,
 * and a tap on a city posts SelectCity with its region id and closes the page.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.allen.library.SuperButton;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.moudle.examcard.adapter.CityIndexAdapter;
import com.teldarix.fctravel.moudle.examcard.base.ExamTitleActivity;
import com.teldarix.fctravel.moudle.examcard.model.IndexCityBean;
import com.teldarix.fctravel.moudle.examcard.model.SelectCity;
import com.teldarix.fctravel.view.IndexBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多城市: the cities that have a bank, with their index letters; a tap posts SelectCity so the
 * exam card home switches to that region.
 */
public class MoreCityActivity extends ExamTitleActivity<BaseContract.BasePresenter> {

    EditText et_city_search;
    RecyclerView rv_city;
    RelativeLayout rl_list;
    RelativeLayout rl_search_empty;
    IndexBar index_bar;
    SuperButton sb_index;

    /**
     * mCities holds the full response and mShown the filtered subset. The adapter holds a
     * reference to mShown, so both lists are refilled in place rather than replaced.
     */
    private final List<IndexCityBean.CityListBean> mCities = new ArrayList<>();
    private final List<IndexCityBean.CityListBean> mShown = new ArrayList<>();
    private CityIndexAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MoreCityActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_more_city;
    }

    @Override
    public void initView() {
        setExamTitle("选择城市");
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CityIndexAdapter(R.layout.item_city_index, mShown);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            IndexCityBean.CityListBean city = mShown.get(position);
            // Entries without a region_id select nothing, and the tap is ignored.
            if (city.getRegion_id() != null) {
                EventBus.getDefault().post(new SelectCity(city.getRegion_id()));
                finish();
            }
        });
        rv_city.setAdapter(mAdapter);
        index_bar.setOnLetterChangedListener(new IndexBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                sb_index.setVisibility(View.VISIBLE);
                sb_index.setText(letter);
                for (int i = 0; i < mShown.size(); i++) {
                    // Scrolls to the first shown entry whose short_name equals the letter and
                    // places it at the top. If no shown entry matches, the list stays where it is.
                    if (letter.equals(mShown.get(i).getShort_name())) {
                        ((LinearLayoutManager) rv_city.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onTouchUp() {
                // The letter bubble shows only while the finger is on the index bar.
                sb_index.setVisibility(View.GONE);
            }
        });
        et_city_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters. The text is trimmed, so spaces alone count as an empty
                // key.
                filter(s.toString().trim());
            }
        });
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/research/city").execute(new SimpleCallBack<IndexCityBean>() {
            @Override
            public void onError(ApiException e) {
                toast(e);
            }

            @Override
            public void onSuccess(IndexCityBean bean) {
                mCities.clear();
                mCities.addAll(bean.getList());
                // Applies whatever is already typed, so a search entered before the response
                // arrived still takes effect.
                filter(et_city_search.getText().toString().trim());
            }
        });
    }

    /**
     * An empty key shows every city under its letters; otherwise only the cities whose name
     * contains the key, without letters.
     */
    private void filter(String key) {
        mShown.clear();
        for (IndexCityBean.CityListBean city : mCities) {
            // With a key set, matching is a substring test on short_name, and entries with a null
            // region_id are always left out.
            if (key.isEmpty() || (city.getRegion_id() != null && city.getShort_name().contains(key))) {
                mShown.add(city);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The empty view replaces the list only for a search with no hits. An empty response with
        // no key still shows the list area.
        boolean empty = mShown.isEmpty() && !key.isEmpty();
        rl_search_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rl_list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
