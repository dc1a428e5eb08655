/*
 * Shows a list of charging stations that the host fills by calling newData, either replacing the
 * rows or adding to them. The coordinates given to newInstance are stored as arguments, read back
 * in initView, and passed along when a row opens the station detail. The list field is the
 * adapter's backing list and is changed in place, so newData only works after initView has created
 * the adapter.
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
import com.teldarix.fctravel.moudle.navigation.adapter.LowestPriceAdapter;
import com.teldarix.fctravel.moudle.navigation.bean.TeLaiDianBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 电站列表价格最低的fragment
 */
public class LowestPriceFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_nearest)
    RecyclerView rv_nearest;

    /**
     * Shared with the adapter, so a row position is also an index into this list.
     */
    private List<TeLaiDianBean.StationListBean> list = new ArrayList<>();

    //列表
    private LowestPriceAdapter rangeNearestAdapter;

    private TeLaiDianBean teLaiDianBean;

    private String lng;
    private String lat;


    //工厂
    public static LowestPriceFragment newInstance(String lat, String lng) {
        Bundle args = new Bundle();

        LowestPriceFragment nearestFragment = new LowestPriceFragment();
        // These keys must match the ones initView reads back.
        args.putString("key_1", lat);
        args.putString("key_2", lng);
        nearestFragment.setArguments(args);
        return nearestFragment;
    }

    @Override
    public void initView() {
        //获取传递过来的坐标点
        lat = getArguments().getString("key_1");
        lng=getArguments().getString("key_2");

        //列表初始化
        rangeNearestAdapter = new LowestPriceAdapter(R.layout.adapter_range_nearest, list);
        rangeNearestAdapter.setOnItemClickListener(this);
        rv_nearest.setLayoutManager(new LinearLayoutManager(mContext));
        rv_nearest.setAdapter(rangeNearestAdapter);
    }

    //加载新数据
    public void newData(TeLaiDianBean mtData,boolean refresh) {
        // With refresh true the old rows are dropped first; otherwise new stations are appended,
        // so 10 rows plus 5 new ones gives 15, while a refresh gives 5.
        teLaiDianBean = mtData;
        if (refresh){
            list.clear();
        }
        list.addAll(teLaiDianBean.getStationList());
        rangeNearestAdapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The latitude and longitude given at creation travel on to the detail screen with the
        // station id.
        TeldPowerStationDetailActivity.newInstance(activity, list.get(position).getStationID(),lat,lng);
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_range_nearest;
    }

    @Override
    public void initData() {

    }
}
