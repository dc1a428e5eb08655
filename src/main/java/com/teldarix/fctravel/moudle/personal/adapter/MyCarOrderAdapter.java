/*
 * Shows rental orders in three layouts chosen by each item's type: front-money orders, recharge
 * orders and vehicle-management orders. For front-money orders, convert sets the payment and
 * deposit labels and decides which bottom actions appear. It registers those actions as
 * child-click ids for the screen to handle. The other two layouts show a status label and a bottom
 * bar, and open PaymentActivity directly when the pay button is tapped.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.MyCarOrder;
import com.teldarix.fctravel.moudle.wallet.activity.PaymentActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

/**
 * 我的租车订单Adapter
 */

public class MyCarOrderAdapter extends BaseMultiItemQuickAdapter<MyCarOrder,BaseViewHolder>{

    private int opened=-1;
    /**
     * Item type values mapped to layouts in the constructor. Level 1 uses the "_two" layout and
     * level 2 uses the "_one" layout.
     */
    public static final int TYPE_LEVEL_0 = 1;
    public static final int TYPE_LEVEL_1 = 2;
    public static final int TYPE_LEVEL_2 = 3;
    public MyCarOrderAdapter(Context context,List<MyCarOrder>data){
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.adapter_my_car_order);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_my_car_order_two);
        addItemType(TYPE_LEVEL_2, R.layout.adapter_my_car_order_one);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyCarOrder item) {
        // The holder's view type equals the item type registered through addItemType, so each case
        // binds only the ids found in its own layout.
        switch (helper.getItemViewType()){
            case TYPE_LEVEL_0:
                // The child views listed with addOnClickListener are reported through the
                // adapter's child-click callback, not handled here.
                helper.setText(R.id.car_order_ddh, "("+item.getOrder_no()+")")
                        .setText(R.id.car_order_fwgs, item.getShop_name())
                        .setText(R.id.car_order_dgcx, item.getCar_model_name())
                        .setText(R.id.car_order_dgr, item.getName())
                        .setText(R.id.car_order_dgsj, item.getOrder_time())
                        .setText(R.id.car_order_dgsjh, item.getMobile())
                        .setText(R.id.car_order_yj,"¥"+item.getDeposit())
                        .setText(R.id.car_order_dj,"¥"+item.getFront_money())
                        .setText(R.id.car_order_zj,"¥"+item.getFront_price())
                        .setText(R.id.tv_car_order_yyh,"（已优惠"+item.getDiscount_amount()+"元）")
                        .addOnClickListener(R.id.ll_car_order_layout)
                        .addOnClickListener(R.id.tv_see_progress)
                        .addOnClickListener(R.id.tv_now_type)
                        .addOnClickListener(R.id.tv_pay_money);
                // The strike-through flag is ORed into the paint flags, so the other paint flags
                // stay as they are.
                TextView zj=helper.getView(R.id.tv_car_order_zj);
                zj.getPaint().setFlags(zj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                zj.setText(item.getPrice());
                // An empty or exactly "0.00" discount hides the discount line, any other value shows
                // it. A value such as "0" or "0.0" still shows it.
                if(TextUtils.isEmpty(item.getDiscount_amount())||item.getDiscount_amount().equals("0.00")){
                    helper.setGone(R.id.ll_yyh,false);//已优惠为0就不显示
                }else{
                    helper.setGone(R.id.ll_yyh,true);
                }
                //0待支付 1已支付 2退款中 3退款成功 4退款失败
                if(item.getFront_money_status()==0){
                    // An unpaid front money hides the deposit row and shows only the pay button in
                    // the bottom bar.
                    helper.setTextColor(R.id.car_order_dj_type,mContext.getResources().getColor(R.color.red))
                            .setText(R.id.car_order_dj_type, "待支付");
                    helper.setGone(R.id.ll_car_order_yj,false)
                    .setGone(R.id.rl_bottom,true)
                    .setGone(R.id.tv_pay_money,true);
                    // Leaves the switch early, so an unpaid order never reaches the deposit-status
                    // block below.
                    break;
                }else if(item.getFront_money_status()==1){
                    helper.setTextColor(R.id.car_order_dj_type,mContext.getResources().getColor(R.color.color_56b861))
                            .setText(R.id.car_order_dj_type, "已支付");
                }else if(item.getFront_money_status()==2){
                    helper.setTextColor(R.id.car_order_dj_type,mContext.getResources().getColor(R.color.red))
                            .setText(R.id.car_order_dj_type, "退款中");
                }else if(item.getFront_money_status()==3){
                    helper.setTextColor(R.id.car_order_dj_type,mContext.getResources().getColor(R.color.color_56b861))
                            .setText(R.id.car_order_dj_type, "退款成功");
                }else if(item.getFront_money_status()==4){
                    helper.setTextColor(R.id.car_order_dj_type,mContext.getResources().getColor(R.color.red))
                            .setText(R.id.car_order_dj_type, "退款失败");
                }
                // Deposit status 0 and 1 both show the deposit row as pending upload and swap the
                // pay button for the upload button. They differ only in the button text: upload
                // versus re-upload.
                if(item.getDeposit_status()==0){//dj已支付
                    helper.setGone(R.id.ll_car_order_yj,true)
                            .setGone(R.id.rl_bottom,true)
                    .setGone(R.id.tv_pay_money,false)
                    .setGone(R.id.tv_now_type,true)
                    .setText(R.id.tv_now_type,"上传押金凭证")
                    .setText(R.id.car_order_yj_type,"待上传")
                    .setTextColor(R.id.car_order_yj_type,mContext.getResources().getColor(R.color.red));
                }else if(item.getDeposit_status()==1){//dj已支付
                    helper.setGone(R.id.ll_car_order_yj,true)
                    .setText(R.id.car_order_yj_type,"待上传")
                    .setTextColor(R.id.car_order_yj_type,mContext.getResources().getColor(R.color.red))
                    .setGone(R.id.rl_bottom,true)
                    .setGone(R.id.tv_pay_money,false)
                    .setGone(R.id.tv_now_type,true)
                    .setText(R.id.tv_now_type,"重新上传押金凭证");
                }else{
                    // Any other deposit status hides both the deposit row and the whole bottom
                    // bar.
                    helper.setGone(R.id.ll_car_order_yj,false)
                    .setGone(R.id.rl_bottom,false);
                }
                break;
            case TYPE_LEVEL_1:
                // Recharge order layout.
                helper.setText(R.id.car_order_glfddh, "("+item.getOrder_no()+")")
                        .setText(R.id.car_order_fwmd, item.getShop_name())
                        .setText(R.id.car_order_clxh, item.getCar_model_name())
                        .setText(R.id.car_order_czr, item.getName())
                        .setText(R.id.car_order_czsj, item.getCreate_time())
                        .setText(R.id.car_order_czsjh, item.getMobile())
                        .setText(R.id.car_order_czje, item.getAmount())
                        .setTextColor(R.id.car_order_czsjh_type,1);
                RelativeLayout czzf=helper.getView(R.id.rl_bottom);//0 待支付  1 已支付  2 已取消
                // Only status 0 shows the bottom bar with the pay button. The default case clears
                // the label and leaves the bar's visibility as the last binding left it.
                switch (item.getStatus()){
                    case 0:
                        helper.setText(R.id.car_order_czsjh_type,"待支付");
                        czzf.setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.car_order_czsjh_type,mContext.getResources().getColor(R.color.fc_colorPrimary));
                        break;
                    case 1:
                        helper.setText(R.id.car_order_czsjh_type,"已支付");
                        czzf.setVisibility(View.GONE);
                        helper.setTextColor(R.id.car_order_czsjh_type,mContext.getResources().getColor(R.color.red));
                        break;
                    case 2:
                        helper.setText(R.id.car_order_czsjh_type,"已取消");
                        czzf.setVisibility(View.GONE);
                        helper.setTextColor(R.id.car_order_czsjh_type,mContext.getResources().getColor(R.color.text_gray_color));
                        break;
                    default:
                        helper.setText(R.id.car_order_czsjh_type,null)
                                .setTextColor(R.id.car_order_czsjh_type,0);
                        break;
                }
                // A new click subscription is made on every bind. It opens payment for this row's
                // order number with mode 2, where the management layout passes 3.
                RxView.clicks(helper.getView(R.id.tv_pay_money)).subscribe(o -> {
                    PaymentActivity.newInstance(mContext,item.getOrder_no(),2); });//充值
                break;
            case TYPE_LEVEL_2:
                // Vehicle-management order layout. A null plate number shows as empty text, and
                // the validity period is shown as the begin time, "至", then the end time.
                helper.setText(R.id.car_order_glfddh, "("+item.getOrder_no()+")")
                        .setText(R.id.car_order_fwmd, item.getShop_name())
                        .setText(R.id.car_order_clxh, item.getCar_model_name())
                        .setText(R.id.car_order_jrcp, item.getPlate_number()==null?"":item.getPlate_number())
                        .setText(R.id.car_order_gkr, item.getCar_name())
                        .setText(R.id.car_order_glf, item.getAmount())
                        .setText(R.id.car_order_yxq, item.getBegin_time()+"至"+item.getEnd_time())
                        .setTextColor(R.id.car_order_glf_type,1)
                        .setVisible(R.id.rl_bottom,true);
                RelativeLayout clgl=helper.getView(R.id.rl_bottom);
                // The bottom bar was just made visible; statuses 1 and 2 hide it again, while
                // status 0 and unknown values leave it shown.
                switch (item.getStatus()){
                    case 0:
                        helper.setText(R.id.car_order_glf_type,"待支付");
                        clgl.setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.car_order_glf_type,mContext.getResources().getColor(R.color.red));
                        break;
                    case 1:
                        helper.setText(R.id.car_order_glf_type,"已支付");
                        clgl.setVisibility(View.GONE);
                        helper.setTextColor(R.id.car_order_glf_type,mContext.getResources().getColor(R.color.fc_colorPrimary));

                        break;
                    case 2:
                        helper.setText(R.id.car_order_glf_type,"已取消");
                        clgl.setVisibility(View.GONE);
                        helper.setTextColor(R.id.car_order_glf_type,mContext.getResources().getColor(R.color.text_gray_color));
                        break;
                    default:
                        helper.setText(R.id.car_order_glf_type,null)
                                .setTextColor(R.id.car_order_glf_type,0);
                        break;
                }
                RxView.clicks(helper.getView(R.id.tv_pay_money)).subscribe(o -> {
                    PaymentActivity.newInstance(mContext,item.getOrder_no(),3); });//车辆管理
                break;
        }
    }
}
