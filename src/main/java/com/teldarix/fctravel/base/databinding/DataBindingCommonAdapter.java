/*
 * Static data-binding adapters, picked by layout attribute names, that turn image URLs and integer
 * status codes into images, labels, text colours and compound drawables. Each method keeps no
 * state and reads resources through the application context. Apart from setSubmitStatus, every
 * switch ignores codes it does not list, so the view keeps whatever text, image or drawable it
 * already had. Icons built in code get explicit bounds before they are attached.
 */
package com.teldarix.fctravel.base.databinding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.LoadingLayout;

/**
 * des:dataBinding使用公用的适配器
 */
public class DataBindingCommonAdapter {

    /**
     * 设置图片加载
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView iv, String url) {
        GlideUtil.getInstance().intoDefault(MyApplication.getAppContext(), url, iv);
    }

    /**
     * 设置带有圆角的图片
     */
    @BindingAdapter("imageRoundUrl")
    public static void loadRadiusImage(ImageView iv, String url) {
        // Passes the URL with the fixed arguments 0 and 15 into GlideUtil's rounded-image loader,
        // using the application context.
        GlideUtil.getInstance().loadRoundImage(MyApplication.getAppContext(), url, 0, 15, iv);
    }

    /**
     * 设置加载动画的状态
     */
    @BindingAdapter("loadingStatus")
    public static void setLoadingLayoutStatus(LoadingLayout loadingLayout, int whichStatus) {
        loadingLayout.setStatus(whichStatus);
    }

    @BindingAdapter("orderStatus")
    public static void setOrderTitleStatus(TextView tvTitle, int orderStatus) {
        // Codes 0 to 3 each set a label and a matching left icon. Any other code leaves both
        // unchanged.
        switch (orderStatus) {
            case 0:
                tvTitle.setText("订单未发货!");
                Drawable drawableNoSend = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_order_no_send);
                // setCompoundDrawables draws an icon only within its bounds, so the bounds are set
                // to the drawable's minimum size first. Without this the icon would not show.
                drawableNoSend.setBounds(0, 0, drawableNoSend.getMinimumWidth(), drawableNoSend.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawableNoSend, null, null, null);
                // The gap between icon and text, in pixels.
                tvTitle.setCompoundDrawablePadding(20);
                break;
            case 1:
                tvTitle.setText("订单已发货!");
                Drawable drawableSending = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_order_sending);
                drawableSending.setBounds(0, 0, drawableSending.getMinimumWidth(), drawableSending.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawableSending, null, null, null);
                tvTitle.setCompoundDrawablePadding(20);
                break;
            case 2:
                tvTitle.setText("订单已完成!");
                Drawable drawableFinish = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_order_finish);
                drawableFinish.setBounds(0, 0, drawableFinish.getMinimumWidth(), drawableFinish.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawableFinish, null, null, null);
                tvTitle.setCompoundDrawablePadding(20);
                break;
            case 3:
                tvTitle.setText("订单已关闭!");
                Drawable drawableClose = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_order_close);
                drawableClose.setBounds(0, 0, drawableClose.getMinimumWidth(), drawableClose.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawableClose, null, null, null);
                tvTitle.setCompoundDrawablePadding(20);
                break;
        }
    }

    /**
     * 设置用户预约，考试等那个图标提示,有五种状态，两个参数
     *
     * @param whichText    设置textView的显示哪一种图样
     * @param submitStatus 提交的不同状态
     */
    @SuppressWarnings("deprecation")
    @BindingAdapter(value = {"submitStatus", "whichText"}, requireAll = false)
    public static void setSubmitStatus(TextView tvReview, int submitStatus, int whichText) {
        // Because requireAll is false, this also runs when only one of the two attributes is set.
        // The missing one arrives as the int default 0, so a layout without whichText always takes
        // case 0.
        Drawable drawable;
        // whichText chooses the row's rule set and submitStatus chooses the icon and colour within
        // it. For example, whichText 1 with submitStatus 3 falls to the else branch and gets
        // ic_yy_shcg_fail with color_c1edd4.
        switch (whichText) {
            case 0:
                // Codes 0 and 3 get the fail icon and codes 1, 2 and 4 get the other icon. Any
                // other code removes the top icon and leaves the text colour unchanged.
                if (submitStatus == 0 || submitStatus == 3) {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_tjsh_fail);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_c1edd4));
                } else if (submitStatus == 1 || submitStatus == 2 || submitStatus == 4) {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_tjsh);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_32c46f));
                } else {
                    drawable = null;
                }
                if (drawable != null) {
                    // Adds 5 pixels to each dimension, so the icon is drawn scaled slightly above
                    // its minimum size and sits above the text.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
                }
                tvReview.setCompoundDrawables(null, drawable, null, null);
                break;
            case 1:
                // Here only 2 and 4 count as success. Case 3 below uses the same icons but also
                // accepts 1.
                if (submitStatus == 2 || submitStatus == 4) {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_shcg);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_32c46f));
                } else {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_shcg_fail);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_c1edd4));
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
                tvReview.setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                // Only 2 counts as success here. Case 4 uses the same icons but also accepts 4.
                if (submitStatus == 2) {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_exam_yy_yycg);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_32c46f));
                } else {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_yycg_fail);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_c1edd4));
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
                tvReview.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                if (submitStatus == 1 || submitStatus == 2 || submitStatus == 4) {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_shcg);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_32c46f));
                } else {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_shcg_fail);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_c1edd4));
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
                tvReview.setCompoundDrawables(null, drawable, null, null);
                break;
            case 4:
                if (submitStatus == 2 || submitStatus == 4) {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_exam_yy_yycg);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_32c46f));
                } else {
                    drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_yycg_fail);
                    tvReview.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_c1edd4));
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
                tvReview.setCompoundDrawables(null, drawable, null, null);
                break;
            default:
                // Any whichText outside 0 to 4 shows ic_yy_txzl whatever submitStatus is, and does
                // not change the text colour.
                drawable = MyApplication.getAppContext().getResources().getDrawable(R.drawable.ic_yy_txzl);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
                tvReview.setCompoundDrawables(null, drawable, null, null);
                break;
        }
    }

    /**
     * 预约状态图标，四种状态
     *
     * @param status 审核状态
     */
    @BindingAdapter("appointImgStatus")
    public static void setAppointImgStatus(ImageView ivStatus, int status) {
        // Codes 2 and 4 share the success image. Code 0 and other unlisted codes leave the current
        // image in place.
        switch (status) {
            case 1:
                ivStatus.setImageResource(R.drawable.ic_status_auditing);
                break;
            case 2:
            case 4:
                ivStatus.setImageResource(R.drawable.ic_status_success);
                break;
            case 3:
                ivStatus.setImageResource(R.drawable.ic_status_fail);
                break;
        }
    }

    /**
     * 设置审核状态提示文字
     *
     * @param status 审核状态
     */
    @BindingAdapter("fcDriverTextStatus")
    public static void setTeldaRixDriverTextStatus(TextView tvStatus, int status) {
        // Groups the codes the same way as setAppointImgStatus (1, then 2 and 4, then 3), so a
        // text bound to the same status matches the icon.
        switch (status) {
            case 1:
                tvStatus.setText("资料审核中，请耐心等待......");
                break;
            case 2:
            case 4:
                tvStatus.setText(R.string.yy_tip6);
                break;
            case 3:
                tvStatus.setText(R.string.yy_tip3);
                break;
        }
    }

    /**
     * 采购订单状态
     */
    @BindingAdapter("carOrderTextStatus")
    public static void carOrderStatusText(TextView tv,int status) {
        // Codes 0 to 6 each map to one label. A code outside that range keeps the previous text.
        switch (status) {
            case 0:
                tv.setText("待缴押金");
                break;
            case 1:
                tv.setText("已缴押金");
                break;
            case 2:
                tv.setText("支付定金");
                break;
            case 3:
                tv.setText("车辆备货");
                break;
            case 4:
                tv.setText("车辆到店");
                break;
            case 5:
                tv.setText("现场取车");
                break;
            case 6:
                tv.setText("已取消");
                break;
        }
    }

}
