/*
 * Lists the chapters that hold the user's wrong questions for one bank. The list is loaded through
 * WrongSubjectViewModel and shown by a WrongSubjectAdapter. The loaded bean is kept so a tapped
 * row can open its chapter's questions. The observers move the loading layout to empty, success or
 * error.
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

import com.teldarix.fctravel.moudle.examcard.WrongChapterBinding;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.examcard.adapter.WrongSubjectAdapter;
import com.teldarix.fctravel.moudle.examcard.model.WrongItemBean;
import com.teldarix.fctravel.moudle.examcard.viewmodel.WrongSubjectViewModel;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.LoadingLayout;

/**
 * 章节错题: the chapters that hold wrong questions; a chapter opens PracticeActivity type 3.
 */
public class WrongChapterFragment extends Fragment {

    /**
     * The latest loaded data. The click handler indexes into its list by adapter position, so it
     * must be the same list the adapter shows.
     */
    private WrongItemBean mBean;

    public static WrongChapterFragment newInstance(String tk_id) {
        WrongChapterFragment fragment = new WrongChapterFragment();
        Bundle args = new Bundle();
        args.putString("tk_id", tk_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WrongChapterBinding binding = WrongChapterBinding.inflate(inflater, container, false);
        // Scoped to the hosting activity, so the view model and its data outlive this fragment's
        // view. Any fragment of that activity that asks for WrongSubjectViewModel gets the same
        // instance.
        WrongSubjectViewModel vm = ViewModelProviders.of(getActivity()).get(WrongSubjectViewModel.class);
        binding.setVm(vm);
        WrongSubjectAdapter adapter = new WrongSubjectAdapter(1);
        adapter.setClickListener(position -> PracticeActivity.newInstance(getActivity(), 3, mBean.getList().get(position).getId(), null));
        binding.recycleWrongChapter.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleWrongChapter.setAdapter(adapter);
        // Observers are bound to the fragment, not its view, so removing them first stops a
        // repeated onCreateView from stacking duplicates.
        vm.chapterData.removeObservers(this);
        vm.chapterException.removeObservers(this);
        vm.chapterData.observe(this, bean -> {
            mBean = bean;
            adapter.updateData(bean.getList());
            vm.mChapterLoading.set(bean.getList().isEmpty() ? LoadingLayout.EMPTY : LoadingLayout.SUCCESS);
        });
        vm.chapterException.observe(this, e -> {
            vm.mChapterLoading.set(LoadingLayout.ERROR);
            ToastUtils.showShort(getActivity(), e.getMessage());
        });
        // LOADING is set before the request so the layout shows progress until an observer
        // replaces it with the outcome.
        vm.mChapterLoading.set(LoadingLayout.LOADING);
        vm.getChapterData(getArguments().getString("tk_id"));
        return binding.getRoot();
    }
}
