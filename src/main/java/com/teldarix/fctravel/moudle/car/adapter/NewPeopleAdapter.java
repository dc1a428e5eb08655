/*
 * Binds each new-user gift row to a title, a picture and a claim button whose look and click
 * action follow the item's status, and opens pop-up dialogs over the host activity. convert styles
 * the button for statuses 0 to 2, reloads the shared user field and wires the click. Status 0
 * posts a claim request and, on success, marks the item claimed and redraws the list. Status 3
 * opens either the certification dialog or the shop contact dialog, and status 4 opens an
 * informational dialog. Both dialog methods read the user field last stored by convert, so they
 * rely on a bind having happened first.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.event.UpdateUserEvent;
import com.teldarix.fctravel.model.GiftBean;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.authentication.driving.activity.DrivingAuthActivity;
import com.teldarix.fctravel.moudle.authentication.nameauth.activity.RealNameAuthActivity;
import com.teldarix.fctravel.moudle.authentication.travel.activity.TravelAuthActivity;
import com.teldarix.fctravel.moudle.car.activity.NewPeopleGiftActivity;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.FcPopWindow;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Claiming changes an item of the constructor's list in place and relies on notifyDataSetChanged
 * to rebind it.
 */
public class NewPeopleAdapter extends BaseQuickAdapter<GiftBean,BaseViewHolder> {
    /**
     * Used as the context for inflating dialogs, as the anchor view for showing them, and to start
     * the authentication and dial activities.
     */
    NewPeopleGiftActivity activity;
    /**
     * Overwritten with FcUserManager.getUserInfo() on every bind, so the dialogs see the user from
     * the latest convert call, not from the clicked row.
     */
    User user;

    public NewPeopleAdapter(int layoutResId, @Nullable List<GiftBean> data, NewPeopleGiftActivity activity) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GiftBean item) {
        SuperButton btnGift = helper.getView(R.id.sb_get_gift);
        helper.setText(R.id.tv_new_gift, item.getTitle());
        GlideUtil.getInstance().intoDefault(mContext, item.getPic_url(), (ImageView) helper.getView(R.id.iv_new_gift));
        //0 可领取 1 已领取 2 已过期
        // A recycled view first gets the layout's open look back; statuses 1 and 2 then gray it.
        helper.setText(R.id.sb_get_gift,"立即领取");
        helper.setTextColor(R.id.sb_get_gift,mContext.getResources().getColor(R.color.white));
        btnGift.setShapeSolidColor(mContext.getResources().getColor(R.color.green)).setUseShape();
        // Statuses 3 and 4 pass both checks untouched and keep the green claim look set above,
        // even though their clicks open dialogs instead of claiming.
        if (item.getStatus()==1){
            helper.setText(R.id.sb_get_gift,"已领取价值"+item.getReward_num()+"元礼包");
            helper.setTextColor(R.id.sb_get_gift,mContext.getResources().getColor(R.color.text_gray_color));
            btnGift.setShapeSolidColor(mContext.getResources().getColor(R.color.white)).setUseShape();
        }
        if (item.getStatus()==2){
            helper.setText(R.id.sb_get_gift,"已过期");
            helper.setTextColor(R.id.sb_get_gift,mContext.getResources().getColor(R.color.text_gray_color));
            btnGift.setShapeSolidColor(mContext.getResources().getColor(R.color.white)).setUseShape();
        }
        user = FcUserManager.getUserInfo();

        // The click subscription is made on each bind and its lambda captures this row's item;
        // statuses 1 and 2 have no branch, so clicking them does nothing.
        RxView.clicks(helper.getView(R.id.sb_get_gift))
                .subscribe(aVoid->{
                    if (item.getStatus()==0){
                      // The request body carries only the reward_item value under "type", e.g.
                      // reward_item 2 sends type 2.
                      Map<String,Object> data=new HashMap<>();
                      data.put("type",item.getReward_item());
                        FCHttp.post("index.php?r=v1_5/score/accept-reward")
                                .upJson(DataUtil.getDataJson(data)).execute(new SimpleCallBack<String>() {

                            @Override
                            public void onError(ApiException e) {
                                // A failure leaves the status at 0, so the button stays claimable
                                // and can be tapped again.
                                ToastUtils.showShort(mContext,e.getMessage());
                            }

                            @Override
                            public void onSuccess(String reStr) {
                                // Setting status 1 on the shared bean and then calling
                                // notifyDataSetChanged makes convert redraw the row with the
                                // claimed text and gray style.
                                item.setStatus(1);
                               notifyDataSetChanged();
                                // Lets EventBus subscribers reload user data after a successful
                                // claim.
                                EventBus.getDefault().post(new UpdateUserEvent());
                            }
                        });
                    }else if (item.getStatus()==3){
                        // Reward item 1 leads to the certification prompt; any other reward item
                        // at status 3 leads to the shop phone dialog.
                        if (1==item.getReward_item()){
                            showTipDialog(true,item.getReward_item());
                        }else {
                            showShopTel();
                        }
                    }else if (item.getStatus()==4){
                        // Passing false makes the dialog informational, so its confirm button only
                        // closes it.
                        showTipDialog(false,item.getReward_item());
                    }
                });
    }

    //提示用户认证的弹框
    private void showTipDialog(boolean isCertification,int awardType) {
        // Inflated with a null parent because the view is handed to FcPopWindow rather than
        // attached to a layout.
        View popupWindow_view = LayoutInflater.from(activity).inflate(R.layout.popwindow_new_people, null);
        // Outside taps are set not to dismiss, so the pop-up closes only through its confirm or
        // cancel button.
        FcPopWindow fcPopWindow = new FcPopWindow.PopupWindowBuilder(activity)
                .setView(popupWindow_view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7F)
                .create()
                .showAtLocation(activity.getView(), Gravity.CENTER,0,0);
        TextView titleTV = (TextView) popupWindow_view.findViewById(R.id.tv_online_title);
        TextView okTV = (TextView) popupWindow_view.findViewById(R.id.tv_online_qd);
        TextView cancelTV = (TextView) popupWindow_view.findViewById(R.id.tv_online_qx);
        // The title depends on awardType: 1, 2 and any other value each map to their own string;
        // convert only passes true together with awardType 1.
        if (isCertification) {//询问认证
            if (awardType==1){
                titleTV.setText(R.string.SWSMRZ);
            }else if (awardType==2){
                titleTV.setText(R.string.SWSJRZ);
            }else {
                titleTV.setText(R.string.SWCZRZ);
            }

        } else {//信息认证中
            titleTV.setText(R.string.XXRZZ);
            // Only the informational mode relabels the confirm button; the certification mode
            // keeps the layout's own label.
            okTV.setText(R.string.QD);
        }

        RxView.clicks(okTV)//确定
                .subscribe(aVoid -> {
                    fcPopWindow.dissmiss();
                    // Dismissal comes first, so every path, including the early returns, closes
                    // the pop-up.
                    if (!isCertification) {
                        return;
                    }

                    if (awardType==1){
                        // For type 1 the real-name screen opens only when the user's idcard is
                        // non-null; otherwise the tap just closes the dialog.
                        if (user.getIdcard()!=null){
                            RealNameAuthActivity.newInstance(activity);
                        }
                    }else if (awardType==2){
                        // Type 2 and other types first require an ID number; without one,
                        // FcPopUtil.authNameOrAgent is called with 1 and the specific auth screen
                        // is skipped.
                        if (TextUtils.isEmpty(user.getId_num())) {
                            FcPopUtil.authNameOrAgent(activity,1);
                            return;
                        }
                        if (user.getLicense()!=null){
                            TravelAuthActivity.newInstance(activity);
                        }
                    }else {
                        if (TextUtils.isEmpty(user.getId_num())) {
                            FcPopUtil.authNameOrAgent(activity,1);
                            return;
                        }
                        // The driving screen opens only when the user's vehicle is non-null.
                        if (user.getVehicle()!=null){
                            DrivingAuthActivity.newInstance(activity);
                        }
                    }
                });

        RxView.clicks(cancelTV)//取消
                .subscribe(aVoid -> {
                    fcPopWindow.dissmiss();
                });
    }

    //提示拨打店家电话的弹框
    private void showShopTel() {
        // Builds the same centered, darkened pop-up that outside taps cannot close, as in
        // showTipDialog, but from the shop contact layout.
        View popupWindow_view = LayoutInflater.from(activity).inflate(R.layout.popwindow_shop_tel, null);
        FcPopWindow fcPopWindow = new FcPopWindow.PopupWindowBuilder(activity)
                .setView(popupWindow_view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7F)
                .create()
                .showAtLocation(activity.getView(), Gravity.CENTER,0,0);
        TextView tvTelShop = (TextView) popupWindow_view.findViewById(R.id.tv_mobile);
        TextView tvOk = (TextView) popupWindow_view.findViewById(R.id.tv_online_qd);
        TextView tvCancel = (TextView) popupWindow_view.findViewById(R.id.tv_online_qx);
        TextView tvAddress = (TextView) popupWindow_view.findViewById(R.id.tv_address);
        // The phone number and shop name come from the user field reloaded in convert.
        tvTelShop.setText(user.getShop_mobile());
        tvAddress.setText("(请联系: "+user.getShop_name()+")");

        RxView.clicks(tvOk)
                .subscribe(aVoid -> {
                    fcPopWindow.dissmiss();
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getShop_mobile()));
                    activity.startActivity(intent);
                });

        // Cancel only closes the pop-up.
        RxView.clicks(tvCancel)
                .subscribe(aVoid -> {
                    fcPopWindow.dissmiss();
                });
    }
}
