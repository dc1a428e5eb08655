/*
 * Shows the user's mileage. One request to user/mileage fills two lists: a horizontal row that
 * shows the total one character per cell, and a vertical list of records. Both adapters start
 * empty in initView and are refilled wholesale in the success callback, so they must exist before
 * the response arrives.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.Licheng;
import com.teldarix.fctravel.moudle.personal.adapter.MileageAdapter;
import com.teldarix.fctravel.moudle.personal.adapter.NumAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 里程: the total mileage as digits and the mileage records (user/mileage). Opened from the
 * carbon page.
 */
public class MileageActivity extends BaseTitleActivity {
    @BindView(R.id.rv_lc_num)
    RecyclerView rv_lc_num;
    @BindView(R.id.rv_lc_list)
    RecyclerView rv_lc_list;
    @BindView(R.id.tv_title_one)
    TextView tv_title_one;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R.id.iv_bg_lcfh)
    ImageView iv_bg_lcfh;

    private NumAdapter numAdapter;
    private MileageAdapter mileageAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MileageActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_mileage;
    }

    @Override
    public void initView() {
        setTitle("我的里程");
        // Starts with an empty list and is replaced with setNewData once data arrives.
        numAdapter = new NumAdapter(R.layout.adapter_num, new ArrayList<>());
        rv_lc_num.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_lc_num.setAdapter(numAdapter);
        mileageAdapter = new MileageAdapter(R.layout.item_carbon_record, new ArrayList<>());
        rv_lc_list.setLayoutManager(new LinearLayoutManager(this));
        rv_lc_list.setAdapter(mileageAdapter);
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/user/mileage")
                .execute(new SimpleCallBack<Licheng>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Licheng licheng) {
                        // Splits the total string into single-character strings, so "1024" becomes
                        // four cells 1, 0, 2, 4; a non-digit character such as a decimal point
                        // would get its own cell too.
                        List<String> digits = new ArrayList<>();
                        for (char c : licheng.getLicheng().toCharArray()) {
                            digits.add(String.valueOf(c));
                        }
                        numAdapter.setNewData(digits);
                        // Replaces the records shown; a repeated load does not append.
                        mileageAdapter.setNewData(licheng.getList());
                    }
                });
    }
}
