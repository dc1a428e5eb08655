/*
 * Lists the charging stations nearest to a point and opens a station's detail page on tap. The
 * coordinates come in through newInstance as arguments "key_1" (lat) and "key_2" (lng) and are
 * passed on unchanged to the detail activity. Rows arrive from outside through newData, which
 * appends to or replaces the list the adapter was built on. initView must run before newData,
 * because newData uses the adapter that initView creates.
 */
package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.fragment.BaseFragment;
import com.teldarix.fctravel.moudle.navigation.adapter.RangeNearestAdapter;
import com.teldarix.fctravel.moudle.navigation.bean.TeLaiDianBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 电站列表距离最近的fragment
 */
public class RangeNearestFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_nearest)
    RecyclerView rv_nearest;

    /**
     * The same list object backs the adapter and onItemClick, so a position reported by the
     * adapter indexes the rows the adapter holds.
     */
    private List<TeLaiDianBean.StationListBean> list = new ArrayList<>();

    private RangeNearestAdapter rangeNearestAdapter;

    private String lng;
    private String lat;

    //工厂
    public static RangeNearestFragment newInstance(String lat, String lng) {
        Bundle args = new Bundle();
        RangeNearestFragment nearestFragment = new RangeNearestFragment();
        args.putString("key_1", lat);
        args.putString("key_2", lng);
        nearestFragment.setArguments(args);
        return nearestFragment;
    }

    @Override
    public void initView() {
        lat = getArguments().getString("key_1");
        lng = getArguments().getString("key_2");
        rangeNearestAdapter = new RangeNearestAdapter(R.layout.adapter_range_nearest, list);
        rangeNearestAdapter.setOnItemClickListener(this);
        rv_nearest.setLayoutManager(new LinearLayoutManager(mContext));
        rv_nearest.setAdapter(rangeNearestAdapter);
    }

    //加载新数据
    public void newData(TeLaiDianBean mtData, boolean refresh) {
        // With refresh true the old rows are dropped first. With refresh false the new stations
        // are appended, so three rows shown plus two loaded gives five.
        if (refresh) {
            list.clear();
        }
        list.addAll(mtData.getStationList());
        rangeNearestAdapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeldPowerStationDetailActivity.newInstance(activity, list.get(position).getStationID(), lat, lng);
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_range_nearest;
    }

    @Override
    public void initData() {
    }
}
