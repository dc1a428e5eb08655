/*
 * Lists withdrawal records and opens a progress screen for a tapped record. The records come from
 * the same trade-broker list endpoint as the transaction list, but with type 2. The first load,
 * refresh and load-more all call getWithdrawRecord with the map inherited from
 * RvNoToolbarFragment. Replies go to the refresh or load-more callbacks depending on the inherited
 * mNextRequestPage. On a tap, the record at that position is copied field by field into a
 * WithdrawProgressBean, which is passed with the host activity to WithdrawProgress.newInstance.
 */
package com.teldarix.fctravel.moudle.wallet.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.request.PostRequest;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.fragment.RvNoToolbarFragment;
import com.teldarix.fctravel.moudle.wallet.activity.WithdrawProgress;
import com.teldarix.fctravel.moudle.wallet.adapter.WithdrawRecordAdapter;
import com.teldarix.fctravel.moudle.wallet.model.PaymentDetailBean;
import com.teldarix.fctravel.moudle.wallet.model.WithdrawProgressBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能:提现记录
 */

public class WithdrawRecordFragment extends RvNoToolbarFragment {
    List<PaymentDetailBean> mData=new ArrayList<>();
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new WithdrawRecordAdapter(R.layout.item_withdraw_record,mData);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on getAdapter having built the adapter over mData, a list of
        // PaymentDetailBean, so position indexes that same data.
        PaymentDetailBean paymentDetailBean = ((List<PaymentDetailBean>) adapter.getData()).get(position);
        // Only the logo URL, bank name, amount and status are carried over, so the progress screen
        // sees nothing else of the record.
        WithdrawProgressBean withdrawProgressBean=new WithdrawProgressBean();
        withdrawProgressBean.setBankLogoUrl(paymentDetailBean.getPic_url());
        withdrawProgressBean.setBankName(paymentDetailBean.getBank_name());
        // tran_amt from the list item becomes the withdrawal amount shown on the progress screen.
        withdrawProgressBean.setWithdrawMoney(paymentDetailBean.getTran_amt());
        withdrawProgressBean.setWithdrawStatus(paymentDetailBean.getStatus());
        WithdrawProgress.newInstance(activity,withdrawProgressBean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected boolean showItemDecoration() {
        return true;
    }

    public static WithdrawRecordFragment newInstance() {
        return new WithdrawRecordFragment();
    }

    @Override
    public void loadDatas() {
        getWithdrawRecord(map);
    }
    @Override
    public void reflashDatas() {
        getWithdrawRecord(map);
    }

    @Override
    public void initData() {
        getWithdrawRecord(map);
    }

    public void getWithdrawRecord(Map map){
        // Type 2 picks withdrawals on the shared endpoint. The put overwrites any earlier value in
        // the reused map.
        map.put("type",2);
        PostRequest request = FCHttp.post("index.php?r=v1_5/trade-broker/list").
                upJson(DataUtil.getDataJson(map));
        request.execute(new SimpleCallBack<List<PaymentDetailBean>>() {
            @Override
            public void onError(ApiException e) {
                // Page 1 means a refresh, so its failure ends the refresh; later pages end the
                // load-more.
                if (mNextRequestPage==1){
                    refreshFail(e);
                }else{
                    loadFail(e);
                }
            }

            @Override
            public void onSuccess(List<PaymentDetailBean> paymentDetailBeen) {
                // This mirrors the error branch: page 1 goes to refreshSuccess and any later page
                // to loadSuccess.
                if (mNextRequestPage==1){
                    refreshSuccess(paymentDetailBeen);
                }else{
                    loadSuccess(paymentDetailBeen);
                }
            }
        });
    }
}
