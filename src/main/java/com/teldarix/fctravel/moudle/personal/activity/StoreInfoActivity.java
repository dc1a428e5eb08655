/*
 * Shows one booking as read-only text. newInstance puts the MyOrderBean into the intent, and
 * initView reads it back and fills every TextView once, so the screen shows only what the caller
 * passed. initData loads nothing.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.MyOrderBean;

/**
 * 预约详情：门店、车型、预约人、电话、下单和到店时间、状态（0 待确认 2 已取消 其他 预约成功）。
 */
public class StoreInfoActivity extends BaseTitleActivity {

    /**
     * The bean travels as an intent extra, so MyOrderBean has to be Serializable or Parcelable for
     * this putExtra call to compile.
     */
    public static void newInstance(Activity activity, MyOrderBean bean) {
        Intent intent = new Intent(activity, StoreInfoActivity.class);
        intent.putExtra("key_1", bean);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_store_info;
    }

    @Override
    public void initView() {
        setTitle("预约详情");
        // This reads back the extra that newInstance stored under the same key, and the cast
        // expects that method to be how this screen is started.
        MyOrderBean bean = (MyOrderBean) getObjectExtra("key_1");
        // Any status other than 0 or 2 falls through to the success text; for example, 1 and 3
        // both show 预约成功.
        String status = bean.getStatus() == 0 ? "待确认" : bean.getStatus() == 2 ? "已取消" : "预约成功";
        // A null interview time leaves the field blank rather than showing "null 下午". Otherwise
        // the half-day label is appended: is_am 1 gives "<date> 上午", and any other value gives
        // "<date> 下午".
        String time = bean.getInterview_time() == null ? "" : bean.getInterview_time() + (bean.getIs_am() == 1 ? " 上午" : " 下午");
        ((TextView) findViewById(R.id.tv_store_info_status)).setText(status);
        ((TextView) findViewById(R.id.tv_store_info_shop)).setText(bean.getShop());
        ((TextView) findViewById(R.id.tv_store_info_car)).setText(bean.getCar_model());
        ((TextView) findViewById(R.id.tv_store_info_name)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_store_info_mobile)).setText(bean.getMobile());
        ((TextView) findViewById(R.id.tv_store_info_create)).setText(bean.getCreate_time());
        ((TextView) findViewById(R.id.tv_store_info_time)).setText(time);
    }

    @Override
    public void initData() {
    }
}
