/*
 * Shows the mock papers that hold wrong questions for one bank. newInstance stores the bank's
 * tk_id in the arguments, and onCreateView binds a list to the activity-scoped
 * WrongSubjectViewModel, observes its mockData and mockException, then asks it to load by tk_id.
 * The delivered bean is kept in mBean so that a row click can open that paper's questions.
 * Meanwhile the loading layout moves from LOADING to EMPTY, SUCCESS or ERROR.
 */
package com.teldarix.fctravel.moudle.examcard.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldarix.fctravel.moudle.examcard.WrongMockBinding;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.examcard.adapter.WrongSubjectAdapter;
import com.teldarix.fctravel.moudle.examcard.model.WrongItemBean;
import com.teldarix.fctravel.moudle.examcard.viewmodel.WrongSubjectViewModel;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.LoadingLayout;

/**
 * 模拟卷错题: the mock papers that hold wrong questions; a paper opens PracticeActivity type 4.
 */
public class WrongMockFragment extends Fragment {

    /**
     * Holds the last bean delivered by mockData. The click listener indexes into its list by
     * adapter position, so the adapter rows and this list must stay in the same order.
     */
    private WrongItemBean mBean;

    /**
     * Create fragments through this method so that onCreateView finds tk_id in the arguments
     * bundle.
     */
    public static WrongMockFragment newInstance(String tk_id) {
        WrongMockFragment fragment = new WrongMockFragment();
        Bundle args = new Bundle();
        args.putString("tk_id", tk_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WrongMockBinding binding = WrongMockBinding.inflate(inflater, container, false);
        // The view model is scoped to the host activity, so it outlives this fragment's view and
        // is the same instance any fragment of that activity gets.
        WrongSubjectViewModel vm = ViewModelProviders.of(getActivity()).get(WrongSubjectViewModel.class);
        binding.setVm(vm);
        WrongSubjectAdapter adapter = new WrongSubjectAdapter(2);
        // Passes the clicked row's id, which is the netcar_exam_id for a mock paper according to
        // WrongItem.
        adapter.setClickListener(position -> PracticeActivity.newInstance(getActivity(), 4, mBean.getList().get(position).getId(), null));
        binding.recycleWrongMock.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleWrongMock.setAdapter(adapter);
        // Drops observers this fragment attached during an earlier onCreateView. Without this,
        // each recreation of the view would add another observer and every result would be handled
        // more than once.
        vm.mockData.removeObservers(this);
        vm.mockException.removeObservers(this);
        vm.mockData.observe(this, bean -> {
            mBean = bean;
            adapter.updateData(bean.getList());
            // For example, a list of zero papers gives EMPTY and a list of three gives SUCCESS.
            vm.mMockLoading.set(bean.getList().isEmpty() ? LoadingLayout.EMPTY : LoadingLayout.SUCCESS);
        });
        vm.mockException.observe(this, e -> {
            vm.mMockLoading.set(LoadingLayout.ERROR);
            ToastUtils.showShort(getActivity(), e.getMessage());
        });
        // Set before the request so the layout shows loading until one of the observers above sets
        // the final state.
        vm.mMockLoading.set(LoadingLayout.LOADING);
        vm.getMockData(getArguments().getString("tk_id"));
        return binding.getRoot();
    }
}
