/*
 * Shows a station's charging terminals as a vertical list. newInstance stores the
 * StationDetailBean in the arguments under "detail_bean", initArguments reads it back, and
 * initView hands its equipment list to the adapter, so initView depends on initArguments having
 * run first with that bundle.
 */
package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.fragment.BaseFragment;
import com.teldarix.fctravel.moudle.navigation.adapter.PowerStationNumAdapter;
import com.teldarix.fctravel.moudle.navigation.bean.StationDetailBean;

/**
 * 电站详情的充电桩页：每个充电终端的编号、接口、功率、电压和状态。
 */
public class PowerStationNumFragment extends BaseFragment {

    /**
     * Filled from the "detail_bean" argument in initArguments and read once, in initView.
     */
    private StationDetailBean detailBean;

    //工厂
    public static PowerStationNumFragment newInstance(StationDetailBean stationDetailBean) {
        Bundle args = new Bundle();
        PowerStationNumFragment fragment = new PowerStationNumFragment();
        args.putSerializable("detail_bean", stationDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        detailBean = (StationDetailBean) bundle.getSerializable("detail_bean");
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_power_station_num;
    }

    @Override
    public void initView() {
        RecyclerView rv_station_num = mView.findViewById(R.id.rv_station_num);
        rv_station_num.setLayoutManager(new LinearLayoutManager(mContext));
        // Each entry of getEquip() becomes one row laid out by adapter_power_station_num.
        rv_station_num.setAdapter(new PowerStationNumAdapter(R.layout.adapter_power_station_num, detailBean.getEquip()));
    }

    @Override
    public void initData() {
    }
}
