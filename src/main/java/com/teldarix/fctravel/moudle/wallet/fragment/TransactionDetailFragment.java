/*
 * Shows a paged list of trade records, asked for with type 1, in the list screen that
 * RvNoToolbarFragment supplies. The first load, pull-to-refresh and load-more all go through
 * getProfitBroker with the inherited map. That map gets type set to 1 and is posted as JSON to the
 * trade-broker list endpoint. The reply is routed by the inherited mNextRequestPage: page 1 goes
 * to refreshSuccess or refreshFail, and any later page to loadSuccess or loadFail.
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
import com.teldarix.fctravel.moudle.wallet.adapter.PaymentDetailAdapter;
import com.teldarix.fctravel.moudle.wallet.model.PaymentDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TransactionDetailFragment extends RvNoToolbarFragment{

    /**
     * Handed to the adapter when it is built, so the adapter and this fragment share this one list
     * instance.
     */
    private List<PaymentDetailBean> mDatas=new ArrayList<>();

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new PaymentDetailAdapter(R.layout.item_payment_detail,mDatas);
    }

    public static TransactionDetailFragment newInstance() {
        return new TransactionDetailFragment();
    }

    @Override
    public void loadDatas() {
        getProfitBroker(map);
    }
    @Override
    public void reflashDatas() {
        getProfitBroker(map);
    }

    @Override
    public void initData() {
        getProfitBroker(map);

    }

    //获取交易明细
    public void getProfitBroker(Map map){
        // Written on every call, so the reused map keeps type 1 across refreshes and page loads.
        // The withdrawal list uses the same endpoint with type 2.
        map.put("type",1);

        PostRequest request = FCHttp.post("index.php?r=v1_5/trade-broker/list")
                .upJson(DataUtil.getDataJson(map));
        request.execute(new SimpleCallBack<List<PaymentDetailBean>>() {
            @Override
            public void onError(ApiException e) {
                if (mNextRequestPage==1){
                    refreshFail(e);
                }else{
                    loadFail(e);
                }

            }

            @Override
            public void onSuccess(List<PaymentDetailBean> paymentDetailBeen) {
                // A reply for page 1 counts as a refresh; any later page is appended through the
                // load-more path.
                if (mNextRequestPage==1){
                    refreshSuccess(paymentDetailBeen);
                }else{
                    loadSuccess(paymentDetailBeen);
                }
            }
        });
    }

    @Override
    protected boolean showItemDecoration() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
