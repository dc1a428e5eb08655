/*
 * Lists a user's orders and gives each row one action button that confirms receipt or deletes the
 * order, depending on its status. convert fills a row and wires the button to tipDialog. tipDialog
 * asks for confirmation and, on OK, calls completeOrder with type "1" to confirm receipt or "2" to
 * delete. completeOrder posts to the server and, on success, updates the shown list in place. The
 * adapter keeps one dialog field and one request map, and every click reuses them.
 */
package com.teldarix.fctravel.moudle.store.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.store.model.OrderListBean;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.dialog.CommonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    /**
     * Holds the most recently built dialog; both listeners dismiss through this field, so they
     * close whichever dialog was created last.
     */
    private CommonDialog commonDialog;
    /**
     * Used to build dialogs and show toasts; it hides the inherited mContext field of the same
     * name that StoreAdapter relies on.
     */
    private Activity mContext;
    /**
     * Request body shared by all completeOrder calls; each call overwrites both "id" and "type",
     * so the body always carries only the latest pair.
     */
    private Map<String, String> map = new HashMap<>();

    public OrderListAdapter(Activity mContext, int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderListBean item) {
        helper.setText(R.id.tv_order_no, item.getOrder_no());
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_tan, item.getPrice());
        // The same count is shown twice, once prefixed with "x" and once bare.
        helper.setText(R.id.tv_goods_count1, "x" + item.getGoods_num());
        helper.setText(R.id.tv_goods_count2, item.getGoods_num());
        helper.setText(R.id.tv_tan_count, item.getOrder_price());
        GlideUtil.getInstance().intoDefault(MyApplication.getAppContext(), item.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
        TextView tvDelete = helper.getView(R.id.btn_order_list_delete);
        TextView statusTet = helper.getView(R.id.tv_order_status);
        // Status 0 is not shipped and hides the action button; 1 is shipped and offers confirm
        // receipt; 2 is completed and 3 is closed, both offer delete. Each case sets every look of
        // the two views it shows, so a recycled row keeps nothing of its last order. Any other
        // status changes neither view here.
        switch (item.getStatus()) {
            case 0:
                statusTet.setTextColor(Color.parseColor("#999999"));
                statusTet.setText("未发货");
                tvDelete.setVisibility(View.GONE);
                break;
            case 1:
                statusTet.setTextColor(Color.parseColor("#FFA502"));
                statusTet.setText("已发货");
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setTextColor(Color.parseColor("#FFA502"));
                tvDelete.setText("确认收货");
                tvDelete.setBackgroundResource(R.drawable.bg_auth_radius_15);
                break;
            case 2:
                statusTet.setTextColor(Color.parseColor("#2BC36A"));
                statusTet.setText("已完成");
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setBackgroundResource(R.drawable.bg_gray_radius_15);
                tvDelete.setTextColor(Color.parseColor("#404040"));
                tvDelete.setText(R.string.delete_order);
                break;
            case 3:
                statusTet.setTextColor(Color.parseColor("#999999"));
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setBackgroundResource(R.drawable.bg_gray_radius_15);
                tvDelete.setTextColor(Color.parseColor("#404040"));
                tvDelete.setText(R.string.delete_order);
                statusTet.setText("已关闭");
                break;
        }
        // Each bind replaces the listener left by the row's previous item. The position is read at
        // click time, so it matches where the row sits when tapped.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog(item, helper.getLayoutPosition());
            }
        });
    }

    /**
     * For status 0 the button is hidden, so this is not reached; any status other than 1, 2 or 3
     * leaves the message empty.
     */
    private void tipDialog(final OrderListBean bean, final int position) {
        String message = "";
        if (bean.getStatus() == 1) {
            message = "确定收货吗？";
        } else if (bean.getStatus() == 2 || bean.getStatus() == 3) {
            message = "确定删除吗？";
        }
        // Each call builds a new dialog and stores it in the shared field before the listeners can
        // run, so they dismiss this dialog.
        commonDialog = new CommonDialog.Builder(mContext)
                .setMessage(message)
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        commonDialog.dismiss();
                        // Status is checked again when OK is pressed: 1 becomes request type "1",
                        // while 2 or 3 become type "2"; any other status sends nothing.
                        if (bean.getStatus() == 1) {
                            completeOrder(bean, "1", position);
                        } else if (bean.getStatus() == 2 || bean.getStatus() == 3) {
                            completeOrder(bean, "2", position);
                        }
                    }
                })
                .create();
        commonDialog.show();
    }

    /**
     * The type decides the server action and the success handling: "1" confirms receipt and "2"
     * deletes the order.
     */
    private void completeOrder(final OrderListBean bean, final String type, final int position) {
        map.put("id", bean.getId());
        map.put("type", type);
        FCHttp.post("index.php?r=v1_5/order/confirm-del")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the row and its status stay as they were; only the server's
                        // message is toasted.
                        ToastUtils.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Confirming receipt turns the order into status 2 in place, so its row
                        // then offers delete; a delete removes the row that now holds the order.
                        if ("1".equals(type)) {
                            bean.setStatus(2);//已完成
                            notifyDataSetChanged();
                        } else if ("2".equals(type)) {
                            // Finds the order's current index rather than using the click-time
                            // position, since rows may shift while the request is pending; an
                            // index of -1 means the order is no longer listed, and nothing is
                            // removed.
                            int index = getData().indexOf(bean);
                            if (index >= 0) {
                                remove(index);
                            }
                            notifyDataSetChanged();
                        }

                    }
                });
    }
}
