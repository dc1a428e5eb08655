/*
 * Lists coupon activities and opens the tapped coupon's own page with a share link. The flow
 * matches the bill list. initView builds the adapter and registers this fragment as its item
 * listener. initData calls getData, which PUTs type 1 to the shared activity index endpoint. On
 * success the response goes into the adapter; on an error or an empty result the whole list
 * container is hidden and an empty-state background is set. onItemClick builds one URL from the
 * item's url, activity id and the user's number, and uses it for both sharing and the in-app page.
 */
package com.teldarix.fctravel.moudle.car.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.teldarix.fctravel.moudle.car.adapter.EventCenterCouponAdapter;
import com.teldarix.fctravel.moudle.car.model.EventCenterCouponBean;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 业务：优惠券
 */

public class EventCenterCouponFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.rl_coupon_bg)
    RelativeLayout rl_coupon_bg;
    @BindView(R.id.ll_coupon_list)
    LinearLayout ll_coupon_list;
    private List<EventCenterCouponBean> mDatas = new ArrayList<>();
    private EventCenterCouponAdapter adapter;

    /**
     * 获得实例
     *
     * @return Fragment
     */
    public static EventCenterCouponFragment newInstance() {
        // Sets an empty Bundle as arguments, so getArguments() returns a Bundle rather than null.
        EventCenterCouponFragment fragment = new EventCenterCouponFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_event_coupon;
    }

    @Override
    public void initView() {
        adapter = new EventCenterCouponAdapter(R.layout.item_event_center_coupon, mDatas);
        rv_coupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_coupon.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL_LIST, ContextUtils.dip2px(getActivity(), 12), getResources().getColor(R.color.transparent)));
        rv_coupon.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        getData();

    }

    /**
     * 获取优惠券中心数据
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Same endpoint as the bill fragment; only this type value differs.
        map.put("type", 1);
        FCHttp.put("index.php?r=v1_5/activity/index")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<List<EventCenterCouponBean>>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showSelfToast(getActivity(), e.getMessage());
                        // Hides ll_coupon_list, the whole list container rather than just
                        // rv_coupon, so the empty image on rl_coupon_bg is all that shows.
                        ll_coupon_list.setVisibility(View.INVISIBLE);
                        rl_coupon_bg.setBackgroundResource(R.drawable.ic_bg_coupon_empty);
                    }

                    @Override
                    public void onSuccess(List<EventCenterCouponBean> response) {
                        if (response != null && response.size() > 0) {
                            // Unlike the bill fragment, mDatas is not reassigned here; only the
                            // adapter holds the response list.
                            adapter.setNewData(response);
                        } else {
                            ll_coupon_list.setVisibility(View.INVISIBLE);
                            rl_coupon_bg.setBackgroundResource(R.drawable.ic_bg_coupon_empty);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventCenterCouponBean bean = (EventCenterCouponBean) adapter.getData().get(position);
        //活动详情地址
        String url = ContextUtils.getShareUrl(mContext, bean.getUrl()) + "&id=" + bean.getActivity_id() + "&teldarixNo=" + user.getTeldarix_no();
        WebShareBean shareBean = new WebShareBean();
        shareBean.setTitle("千万优惠卷限时发放中");
        // getDiscount_amount() is already the display text, e.g. 5 gives "优惠券可领5元".
        shareBean.setDesc("好消息！名城给大家发优惠券啦~" + bean.getDiscount_amount() + "，手快有手慢无，立即领取>>");
        shareBean.setUrl(url);
        shareBean.setBitmapType(-1);
        // The in-app link is the share link plus "&isApp=1", so the two differ only in that
        // parameter.
        FcWebViewActivity.newInstance(getActivity(), "优惠券详情",
                url + "&isApp=1", shareBean);
    }
}
