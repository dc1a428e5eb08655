/*
 * Shows one list of team members for the type string given to newInstance, with pull-to-refresh
 * and a count line. onCreateView binds the layout to MyConnectionsViewModel and sets up the
 * adapter and refresh layout. It then observes the view model's liveData and exception before
 * asking for data, so every result ends the refresh and updates the list, the count and the
 * loading state. Row taps open RecommendConnectActivity only when the type is "2".
 */
package com.teldarix.fctravel.moudle.personal.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.personal.FragmentConnectBinding;
import com.teldarix.fctravel.moudle.personal.activity.RecommendConnectActivity;
import com.teldarix.fctravel.moudle.personal.adapter.MyConnectAdapter;
import com.teldarix.fctravel.moudle.personal.model.MyConnectBean;
import com.teldarix.fctravel.moudle.personal.model.MyConnectionsViewModel;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.LoadingLayout;

import java.util.ArrayList;

/**
 * One page of my connections (team/team of the given type). On the type "2" page a row opens the
 * people that member recommended.
 */
public class MyConnectionsFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    private FragmentConnectBinding mBinding;
    private MyConnectionsViewModel mViewModel;
    private MyConnectAdapter mAdapter;
    /**
     * type is read from the arguments on each onCreateView call and is used by the adapter, by
     * every load request and by onItemClick.
     */
    private String type;

    public static MyConnectionsFragment newInstance(String type) {
        MyConnectionsFragment fragment = new MyConnectionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_1", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This depends on the arguments that newInstance sets; the constructor alone sets none,
        // and getString would then run on null.
        type = getArguments().getString("key_1");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_connections, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back when the view is recreated.
        mViewModel = ViewModelProviders.of(this).get(MyConnectionsViewModel.class);
        mBinding.setVm(mViewModel);
        mAdapter = new MyConnectAdapter(R.layout.item_my_connect, new ArrayList<>(), type);
        mAdapter.setOnItemClickListener(this);
        mBinding.rvConnect.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvConnect.setAdapter(mAdapter);
        // Load-more is off because getConnectData takes no page and returns the whole list in one
        // request.
        mBinding.connectRefresh.setEnableLoadMore(false);
        mBinding.connectRefresh.setOnRefreshListener(refreshLayout -> mViewModel.getConnectData(type));
        // onCreateView can run again while the view model lives on, so earlier observers are
        // removed first; otherwise each result would be handled once per extra observer.
        mViewModel.liveData.removeObservers(this);
        mViewModel.liveData.observe(this, list -> {
            // This also ends the refresh for the first load started at the end of onCreateView.
            mBinding.connectRefresh.finishRefresh(true);
            mAdapter.setNewData(list);
            // A null list counts as 0; for example, 5 members fills connect_count with 5.
            mBinding.tvConnectCount.setText(getString(R.string.connect_count, list == null ? 0 : list.size()));
            // A null or empty list shows the empty state, and anything else shows the list.
            mViewModel.mLoadingStatus.set(list == null || list.isEmpty() ? LoadingLayout.EMPTY : LoadingLayout.SUCCESS);
        });
        mViewModel.exception.removeObservers(this);
        // On an error the refresh ends as failed and the page switches to the error state, while
        // the adapter keeps whatever list it last had.
        mViewModel.exception.observe(this, e -> {
            mBinding.connectRefresh.finishRefresh(false);
            mViewModel.mLoadingStatus.set(LoadingLayout.ERROR);
            ToastUtils.showShort(getActivity(), e.getMessage());
        });
        // The first load happens when the view is created, and later loads come only from
        // pull-to-refresh.
        mViewModel.getConnectData(type);
        return mBinding.getRoot();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on other types do nothing, and the literal-first equals also copes with a null
        // type.
        if ("2".equals(type)) {
            // The whole row bean is passed on, which works because MyConnectBean is Serializable.
            RecommendConnectActivity.newInstance(getActivity(), (MyConnectBean) adapter.getData().get(position));
        }
    }
}
