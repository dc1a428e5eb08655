/*
 * Shows one of two gift lists from an InvitationGiftBean passed in through arguments. newInstance
 * stores the bean under key_1 and the type under key_2, and initArguments reads them back. For
 * type 1, initView builds an InvitationAdapter and initData fills it with getIdIdentify. For any
 * other type it uses an InvitationTwoAdapter filled with getDriverIdentify. initView must run
 * before initData, because initData uses the adapter created for that type, and the other adapter
 * stays null.
 */
package com.teldarix.fctravel.moudle.car.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.fragment.BaseFragment;
import com.teldarix.fctravel.model.InvitationGiftBean;
import com.teldarix.fctravel.moudle.car.adapter.InvitationAdapter;
import com.teldarix.fctravel.moudle.car.adapter.InvitationTwoAdapter;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * <p/>
 * 业务：邀请礼品
 */

public class InvitationFragment extends BaseFragment {

    @BindView(R.id.rv_ivi)
    RecyclerView rv;

    InvitationGiftBean invitationGiftBean;
    private int type;
    private InvitationAdapter invitationAdapter;
    private InvitationTwoAdapter invitationTwoAdapter;

    public static InvitationFragment newInstance(InvitationGiftBean invitationGiftBean, int type) {
        InvitationFragment invitationFragment = new InvitationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", invitationGiftBean);
        bundle.putInt("key_2", type);
        invitationFragment.setArguments(bundle);
        return invitationFragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        invitationGiftBean = (InvitationGiftBean) bundle.getSerializable("key_1");
        // A missing key_2 falls back to 1, the IdIdentify list.
        type = bundle.getInt("key_2", 1);
    }

    /**
     * Both lists start empty and serve only as the adapters' first data; initData replaces them
     * with the bean's lists.
     */
    List<InvitationGiftBean.IdIdentifyBean> list = new ArrayList<>();
    List<InvitationGiftBean.DriverIdentifyBean> list1 = new ArrayList<>();

    @Override
    public void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the adapter for the current type is created, so code that reaches the other adapter
        // field would hit null.
        if (type == 1) {
            invitationAdapter = new InvitationAdapter(R.layout.adapter_invitation, list, 1);
            invitationAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
            rv.setAdapter(invitationAdapter);
        } else {
            invitationTwoAdapter = new InvitationTwoAdapter(R.layout.adapter_invitation, list1, 3);
            invitationTwoAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
            rv.setAdapter(invitationTwoAdapter);
        }

    }

    @Override
    public void initData() {
        if (type == 1) {
            // Uses the bean read from arguments; if it was never stored, this call throws a
            // NullPointerException.
            invitationAdapter.setNewData(invitationGiftBean.getIdIdentify());
        } else {
            invitationTwoAdapter.setNewData(invitationGiftBean.getDriverIdentify());
        }

    }

    @Override
    public int getLayoutByXml() {
        return R.layout.fragment_invitation;
    }
}
