/*
 * Fills one row per charging point of a station's detail. convert copies the equipment ID,
 * connector standard, power, voltage and type into text views. It then maps the numeric status to
 * a label, a circle background and one text colour that three views share.
 */
package com.teldarix.fctravel.moudle.navigation.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.RegexUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.navigation.bean.StationDetailBean;

import java.util.List;

public class PowerStationNumAdapter extends BaseQuickAdapter<StationDetailBean.EquipBean,BaseViewHolder> {

    public PowerStationNumAdapter(int layoutResId, @Nullable List<StationDetailBean.EquipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationDetailBean.EquipBean item) {
        helper.setText(R.id.tv_charge_point_number,item.getEquipmentID());
        helper.setText(R.id.tv_charge_point_interface,item.getNationalStandard());
        helper.setText(R.id.tv_charge_point_power,item.getPower());
        helper.setText(R.id.tv_charge_point_voltage,item.getVoltage());
        helper.setText(R.id.sb_charge_way,item.getType());

        // tv_station_num shows whatever RegexUtils.matchNum returns for the equipment name, not
        // the name itself.
        helper.setText(R.id.tv_station_num, RegexUtils.matchNum(item.getEquipmentName()));

        // Status picks one of four looks. Only idle (0x01) gets the bg_circle_56b861 background
        // and white text. Offline, in use and fault all use the gray stroke circle and
        // color_b3b3b3, and differ only in their label.
        int status = item.getStatus();
        // A status outside 0x00 to 0x04 and 0xFF matches no case, so the label, background and
        // colours stay as the view holder already had them.
        switch (status){
            case 0X00:  //离线
                helper.setText(R.id.tv_station_status, "离网");
                helper.setBackgroundRes(R.id.rl_station_status,R.drawable.bg_circle_stroke_gray);
                helper.setTextColor(R.id.tv_station_num,mContext.getResources().getColor(R.color.color_b3b3b3));
                helper.setTextColor(R.id.tv_station_status,mContext.getResources().getColor(R.color.color_b3b3b3));
                helper.setTextColor(R.id.tv_station_h,mContext.getResources().getColor(R.color.color_b3b3b3));
                break;
            case 0X01:  //空闲
                helper.setText(R.id.tv_station_status, "空闲");
                helper.setBackgroundRes(R.id.rl_station_status,R.drawable.bg_circle_56b861);
                helper.setTextColor(R.id.tv_station_num,mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_station_status,mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_station_h,mContext.getResources().getColor(R.color.white));
                break;
            // Codes 0x02, 0x03 and 0x04 fall through to the same branch, so all three show "使用中".
            case 0X02:  //使用中
            case 0X03:
            case 0X04:
                helper.setText(R.id.tv_station_status, "使用中");
                helper.setBackgroundRes(R.id.rl_station_status,R.drawable.bg_circle_stroke_gray);
                helper.setTextColor(R.id.tv_station_num,mContext.getResources().getColor(R.color.color_b3b3b3));
                helper.setTextColor(R.id.tv_station_status,mContext.getResources().getColor(R.color.color_b3b3b3));
                helper.setTextColor(R.id.tv_station_h,mContext.getResources().getColor(R.color.color_b3b3b3));
                break;
            // 0xFF is compared as the int 255, so a fault must arrive as 255; a value such as -1
            // would match nothing.
            case 0XFF:  //故障
                helper.setText(R.id.tv_station_status, "故障");
                helper.setBackgroundRes(R.id.rl_station_status,R.drawable.bg_circle_stroke_gray);
                helper.setTextColor(R.id.tv_station_num,mContext.getResources().getColor(R.color.color_b3b3b3));
                helper.setTextColor(R.id.tv_station_status,mContext.getResources().getColor(R.color.color_b3b3b3));
                helper.setTextColor(R.id.tv_station_h,mContext.getResources().getColor(R.color.color_b3b3b3));
                break;
        }
    }
}
