/*
 * Lists the "晒单有奖" activities and opens the tapped one in a web page with a share link. initView
 * creates the adapter over mDatas and registers this fragment as its item listener. initData calls
 * getData, which PUTs type 2 to the activity index endpoint. On success the returned list replaces
 * the adapter's data; on an error or an empty result the list is hidden and an empty-state
 * background is shown. onItemClick uses the tapped BillBean and the base class's user to build
 * both links.
 */
package com.teldarix.fctravel.moudle.car.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.fragment.BaseFragment;
import com.teldarix.fctravel.moudle.car.adapter.EventCenterBillAdapter;
import com.teldarix.fctravel.moudle.car.model.BillBean;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 业务：晒单有奖
 */

public class EventCenterBillFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_bill)
    RecyclerView rv_bill;
    @BindView(R.id.rl_bill_bg)
    RelativeLayout rl_bill_bg;
    /**
     * Starts as an empty list so the adapter has data before the request returns; on success the
     * field is replaced by the response list, not filled.
     */
    private List<BillBean> mDatas = new ArrayList<>();
    private EventCenterBillAdapter adapter;

    /**
     * 获得实例
     *
     * @return Fragment
     */
    public static EventCenterBillFragment newInstance() {
        return new EventCenterBillFragment();
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_event_bill;
    }

    @Override
    public void initView() {
        // Needs rv_bill to be bound already, and must exist before getData's callback calls
        // setNewData.
        adapter = new EventCenterBillAdapter(R.layout.item_event_center_bill, mDatas);
        rv_bill.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A transparent 12dp divider gives only spacing between items, not a visible line.
        rv_bill.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL_LIST, ContextUtils.dip2px(getActivity(), 12), getResources().getColor(R.color.transparent)));
        rv_bill.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        getData();

    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The coupon fragment sends type 1 to the same endpoint; only this value differs between
        // the two requests.
        map.put("type", 2);
        FCHttp.put("index.php?r=v1_5/activity/index")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<List<BillBean>>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showSelfToast(getActivity(), e.getMessage());
                        // INVISIBLE rather than GONE keeps the list's space in the layout while
                        // the empty image on rl_bill_bg shows.
                        rv_bill.setVisibility(View.INVISIBLE);
                        rl_bill_bg.setBackgroundResource(R.drawable.ic_bg_bill_empty);
                    }

                    @Override
                    public void onSuccess(List<BillBean> response) {
                        // A null list and an empty list both take the empty-state branch, so a
                        // reply of [] looks the same to the user as a failed request.
                        if (response != null && response.size() > 0) {
                            // mDatas and the adapter now refer to the response list.
                            mDatas = response;
                            adapter.setNewData(mDatas);
                        } else {
                            rv_bill.setVisibility(View.INVISIBLE);
                            rl_bill_bg.setBackgroundResource(R.drawable.ic_bg_bill_empty);
                        }
                    }
                });
    }

    /**
     * Builds two links to the same "evaluation-award" page. The share link carries isApp=0 and
     * teldarixNo. The in-app link carries isApp=1 and person_num, e.g. base +
     * "&id=7&isApp=1&isDriver=1&person_num=3". The added parts start with "&", so the base URL
     * must already have a query string.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked adapter's own data is read, so position indexes the list that is actually
        // shown.
        BillBean bean = (BillBean) adapter.getData().get(position);
        WebShareBean shareBean = new WebShareBean();
        shareBean.setTitle("");
        shareBean.setDesc("晒单活动强势来袭，动动手指，现金轻松到手，点击围观>>");
        shareBean.setUrl(ContextUtils.getShareUrl(mContext, FcUserManager.getHtmlUrl().get("evaluation-award").toString()) +
                "&id=" + bean.getActivity_id() +
                "&isApp=0&isDriver=" + user.getIs_driver()
                + "&teldarixNo=" + user.getTeldarix_no());
        shareBean.setBitmapType(2);
        FcWebViewActivity.newInstance(getActivity(), "晒单有奖",
                ContextUtils.getNewUrl(mContext, FcUserManager.getHtmlUrl().get("evaluation-award").toString()) +
                        "&id=" + bean.getActivity_id() +
                        "&isApp=1&isDriver=" + user.getIs_driver() +
                        "&person_num=" + bean.getPerson_num(), shareBean);
    }
}
