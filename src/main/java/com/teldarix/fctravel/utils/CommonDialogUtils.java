/*
 * Builds and shows three message-only dialogs: a phone-consult prompt, a coupon-received notice,
 * and a not-a-driver notice. Each method creates a CommonDialog through its Builder, attaches a
 * click listener, and shows it at once. Each dialog is kept in a static field so its anonymous
 * listener can dismiss it. The Activity-based methods may also finish the calling screen or open
 * another one.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.content.Context;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.personal.activity.CouponActivity;
import com.teldarix.fctravel.view.dialog.CommonDialog;

/**
 * 弹出相应的dialog的工具类
 */
public class CommonDialogUtils {

    /**
     * Each static field holds the dialog of that kind built most recently. Its listener dismisses
     * through this field, not through a captured reference.
     */
    private static CommonDialog receiveCouponDialog; //领取成功的dialog
    private static CommonDialog codeTipDialog; //拨打电话咨询的dialog
    private static CommonDialog notDriverDialog; // 不是名城司机的dialog


    /**
     * 显示拨打电话dialog
     * @param context
     */
    public static void showGetCodeTip(final Context context){
        // Cancel only dismisses. OK dismisses and then hands the number from R.string.DHHM to
        // CommonUtils.callPhone.
        codeTipDialog = new CommonDialog.Builder(context).onlyShowMessage(context.getString(R.string.DDHZX))
                .setOkText("拨打").setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        codeTipDialog.dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        codeTipDialog.dismiss();
                        CommonUtils.callPhone(context,context.getString(R.string.DHHM));
                    }
                }).create();
        codeTipDialog.show();
    }

    /**
     * 显示优惠券领取成功
     */
    public static void showReceiveCouponSuccess(final Activity activity){
        // Both buttons finish the calling activity, so the user leaves that screen whichever one
        // is pressed.
        receiveCouponDialog = new CommonDialog.Builder(activity)
                .onlyShowMessage("领取成功，请在我的卡券中查看")
                .setOkText("查看")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        receiveCouponDialog.dismiss();
                        activity.finish();
                    }

                    @Override
                    public void onOkClick() {
                        receiveCouponDialog.dismiss();
                        // The coupon screen is opened with argument 0 before the calling activity
                        // finishes.
                        CouponActivity.newInstance(activity,0);
                        activity.finish();
                    }
                }).create();
        receiveCouponDialog.show();

    }

    /**
     * 显示不是名城司机的Dialog
     * @param activity
     * @param user
     */
    public static void showNotDriverTip(final Activity activity,final User user){
        notDriverDialog = new CommonDialog.Builder(activity)
                .onlyShowMessage(activity.getString(R.string.not_driver_tip))
                .setOkText("加入名城")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        notDriverDialog.dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        notDriverDialog.dismiss();
                        // The calling activity finishes first, and then the recruit screen is
                        // opened with the given user.
                        activity.finish();
                        SkipCommonUtils.skipDriverRecruit(activity,user);
                    }
                }).create();
        notDriverDialog.show();
    }

}
