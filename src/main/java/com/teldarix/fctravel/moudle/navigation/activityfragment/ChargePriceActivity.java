package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.navigation.bean.StationDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电费详情：当前总价、电费+服务费，以及全天各时段的价格（v1_5/charge/station-price）。
 */
public class ChargePriceActivity extends BaseTitleActivity {
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_price_detail)
    TextView tv_price_detail;
    @BindView(R.id.tv_price_time)
    TextView tv_price_time;

    private StationDetailBean detailBean;

    public static void newInstance(Activity activity, StationDetailBean detailBean) {
        Intent intent = new Intent(activity, ChargePriceActivity.class);
        intent.putExtra("key_1", detailBean);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_charge_price;
    }

    @Override
    public void initView() {
        setTitle("电费详情");
        detailBean = (StationDetailBean) getIntent().getSerializableExtra("key_1");
        tv_price_total.setText(Html.fromHtml(getString(R.string.totalfree, detailBean.getTotalFee()) + "元/度"));
        tv_price_detail.setText("电费" + detailBean.getElectricityFee() + "元/度 + 服务费" + detailBean.getServiceFee() + "元/度");
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("StationID", detailBean.getStationID());
        FCHttp.<List<StationDetailBean.FeeBean>>post("index.php?r=v1_5/charge/station-price")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<StationDetailBean.FeeBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<StationDetailBean.FeeBean> fees) {
                        StringBuilder sb = new StringBuilder();
                        for (StationDetailBean.FeeBean fee : fees) {
                            if (sb.length() > 0) {
                                sb.append("\n");
                            }
                            sb.append(fee.getTime()).append("  电费").append(fee.getElectricityFee())
                                    .append(" + 服务费").append(fee.getServiceFee())
                                    .append(" = ").append(fee.getTotalFee()).append("元/度");
                        }
                        tv_price_time.setText(sb);
                    }
                });
    }
}
