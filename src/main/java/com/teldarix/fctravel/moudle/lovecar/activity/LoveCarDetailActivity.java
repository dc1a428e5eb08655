/*
 * Shows the name, style, plate number and frame number of one car passed in by newInstance. The
 * car travels as a Serializable extra under key_1 and is read back in initView, so this activity
 * must be started through newInstance. Nothing is loaded from the network.
 */
package com.teldarix.fctravel.moudle.lovecar.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.lovecar.model.MyLoveCarBean;

/**
 * 爱车详情：车名、车型、车牌、车架号。
 */
public class LoveCarDetailActivity extends BaseTitleActivity {
    @BindView(R.id.tv_car_detail_name)
    TextView tv_name;
    @BindView(R.id.tv_car_detail_style)
    TextView tv_style;
    @BindView(R.id.tv_car_detail_license)
    TextView tv_license;
    @BindView(R.id.tv_car_detail_frame)
    TextView tv_frame;

    public static void newInstance(Activity activity, MyLoveCarBean car) {
        Intent intent = new Intent(activity, LoveCarDetailActivity.class);
        intent.putExtra("key_1", car);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_love_car_detail;
    }

    @Override
    public void initView() {
        setTitle("爱车详情");
        // The key must match the one used in newInstance, and the cast relies on that extra being
        // a MyLoveCarBean.
        MyLoveCarBean car = (MyLoveCarBean) getObjectExtra("key_1");
        tv_name.setText(car.getCar_name());
        tv_style.setText(car.getStyle());
        tv_license.setText(car.getPlate_number());
        tv_frame.setText(car.getFrame_no());
    }

    @Override
    public void initData() {
    }
}
