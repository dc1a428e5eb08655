/*
 * Shows the user's handed-in mock exams for one bank. It asks a fragment-scoped
 * StudyCountViewModel for the list. It then fills the adapter, the average score and the line
 * chart from that list. The loading layout moves to empty, success or error. A button starts a new
 * mock exam with the same tk_id and region id.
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

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.CountExamBinding;
import com.teldarix.fctravel.moudle.examcard.activity.MockExamActivity;
import com.teldarix.fctravel.moudle.examcard.adapter.CountExamAdapter;
import com.teldarix.fctravel.moudle.examcard.model.ExamCountBean;
import com.teldarix.fctravel.moudle.examcard.viewmodel.StudyCountViewModel;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试统计: the mock papers handed in for the bank, their average and the score line.
 */
public class CountExamFragment extends Fragment {

    public static CountExamFragment newInstance(String tk_id, String region_id) {
        CountExamFragment fragment = new CountExamFragment();
        Bundle args = new Bundle();
        args.putString("tk_id", tk_id);
        args.putString("region_id", region_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CountExamBinding binding = CountExamBinding.inflate(inflater, container, false);
        StudyCountViewModel vm = ViewModelProviders.of(this).get(StudyCountViewModel.class);
        binding.setVm(vm);
        // tk_id is read once, for both the button and the request. region_id is read from the
        // arguments only when the button is tapped.
        String tk_id = getArguments().getString("tk_id");
        CountExamAdapter adapter = new CountExamAdapter(R.layout.item_count_exam, new ArrayList<>());
        binding.recycleExamCount.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleExamCount.setAdapter(adapter);
        binding.tvStartExam.setOnClickListener(v -> MockExamActivity.newInstance(getActivity(), tk_id, getArguments().getString("region_id")));
        // Observers are tied to the fragment, not to its view, so each repeated onCreateView would
        // add one more observer. Removing them first keeps a single observer per LiveData.
        vm.mLiveData.removeObservers(this);
        vm.mException.removeObservers(this);
        vm.mLiveData.observe(this, list -> {
            adapter.setNewData(list);
            int sum = 0;
            List<Integer> scores = new ArrayList<>();
            // Sums the scores and inserts each one at the front, so the chart receives them in
            // reverse list order: scores 70, 80, 95 in the list become 95, 80, 70.
            for (ExamCountBean bean : list) {
                sum += bean.getScore();
                scores.add(0, bean.getScore());
            }
            // Integer average, truncated, with the empty list guarded against division by zero:
            // 70+80+95 is 245, and 245/3 shows 81.
            binding.tvAverageScore.setText(list.isEmpty() ? "0" : String.valueOf(sum / list.size()));
            binding.lineChart.setData(scores);
            vm.mLoadingStatus.set(list.isEmpty() ? LoadingLayout.EMPTY : LoadingLayout.SUCCESS);
        });
        vm.mException.observe(this, e -> {
            vm.mLoadingStatus.set(LoadingLayout.ERROR);
            ToastUtils.showShort(getActivity(), e.getMessage());
        });
        // Set before the request so the layout shows progress until one of the observers above
        // records the outcome.
        vm.mLoadingStatus.set(LoadingLayout.LOADING);
        vm.getExamCountData(tk_id);
        return binding.getRoot();
    }
}
