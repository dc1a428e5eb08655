/*
 * Shows one charging station's details from a serialized bean passed in the fragment arguments.
 * initArguments reads the bean, initView writes its fee, parking, hours and phone texts and builds
 * a horizontal image strip from the comma-separated picture field, and tapping the fee row opens
 * ChargePriceActivity with the same bean. The click handler is wrapped in instrumentation enter
 * and exit calls.
 */
package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.fragment.BaseFragment;
import com.teldarix.fctravel.moudle.navigation.adapter.StationDetailImageAdapter;
import com.teldarix.fctravel.moudle.navigation.bean.StationDetailBean;
import com.teldarix.fctravel.view.DividerItemDecoration;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PowerStationDetailFragment extends BaseFragment {

    @BindView(R.id.rv_station_image)
    RecyclerView rv_station_image;

    private LinearLayoutManager layoutManager;
    private StationDetailImageAdapter imageAdapter;

    @BindView(R.id.tv_electric_price)
    TextView tv_electric_price;
    @BindView(R.id.tv_park_detail)
    TextView tv_park_detail;
    @BindView(R.id.tv_hours)
    TextView tv_hours;
    @BindView(R.id.tv_service_phone)
    TextView tv_service_phone;

    /**
     * Set in initArguments and read in initView, so the arguments must be read before the views
     * are filled.
     */
    private StationDetailBean detailBean;

    /**
     * Holds one entry per picture, and the image adapter displays this list.
     */
    private List<String> imgDatas = new ArrayList<>();

    //工厂
    public static PowerStationDetailFragment newInstance(StationDetailBean stationDetailBean) {
        Bundle args = new Bundle();

        PowerStationDetailFragment stationDetailFragment = new PowerStationDetailFragment();
        // The key must match the one initArguments reads.
        args.putSerializable("detail_bean", stationDetailBean);
        stationDetailFragment.setArguments(args);
        return stationDetailFragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        //获取传递过来的详情
        detailBean = (StationDetailBean) bundle.getSerializable("detail_bean");

    }

    @Override
    public void initView() {

        //赋值
        tv_electric_price.setText(detailBean.getTotalFee());
        tv_park_detail.setText(detailBean.getParkFee());
        tv_hours.setText(detailBean.getBusineHours());
        tv_service_phone.setText(detailBean.getServiceTel());
        // An empty or null picture field hides the image strip entirely.
        if (!TextUtils.isEmpty(detailBean.getPictures())){
            //解析图片
            String[] picture_urls = detailBean.getPictures().split(",");
            if (picture_urls!=null&&picture_urls.length>0){
                for (String str:picture_urls){
                    imgDatas.add(str);
                }
            }

            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_station_image.setLayoutManager(layoutManager);
            // Adds a transparent divider of size 20 between the horizontal images.
            rv_station_image.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL_LIST, 20, getResources().getColor(R.color.transparent)));
            imageAdapter = new StationDetailImageAdapter(R.layout.item_station_detail_image, imgDatas);
            rv_station_image.setAdapter(imageAdapter);
        }else {
            rv_station_image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_station_detail;
    }

    @Override
    public void initData() {


    }

    @OnClick({R.id.rl_electric_price_detail})
    public void onClick(View view) {
        // The enter and exit calls surround the whole switch so the instrumentation records the
        // full handling of the click.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.rl_electric_price_detail:
                //电费详情
                ChargePriceActivity.newInstance(activity,detailBean);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
